-- Source of src/main/assets/bunny.sqlite: sqlite3 src/main/assets/bunny.sqlite < tools/bunny.sql
-- (delete the old file first, and raise R.integer.database_version in res/values/integers.xml).
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE worlds (_id INTEGER PRIMARY KEY, name TEXT, price INTEGER, state INTEGER);
CREATE TABLE levels (_id INTEGER PRIMARY KEY, world_id INTEGER, position INTEGER, name TEXT, build TEXT,
  max_stars INTEGER, collected_stars INTEGER, best_time INTEGER, state INTEGER, num_tutorials INTEGER);
INSERT INTO worlds VALUES (0, 'forest', 0, 1), (1, 'city', 2000, 0), (2, 'wildWest', 2000, 0),
  (3, 'pirateLagoon', 2000, 0);
-- Every level of a world shares its type's layout: a rock ahead of the start, a road with a car, a
-- river with a log (and a rat from type 1 on), a spinner in types 2 and 3, three stars, the carrot on top.
INSERT INTO levels VALUES
  (0, 0, 0, 'forest1',
   '{"p":[5,0.5],"r":[{"t":0},{"t":0,"p":-4.5,"o":[{"s":1,"t":0,"g":0}]},{"t":1,"s":2,"p":-11.6,"o":[{"s":1,"t":0,"g":13.5}]},{"t":0},{"t":2,"s":-0.25,"p":-3.65,"o":[{"s":3,"t":0,"g":2.3}]},{"t":0}],"c":[[0,6],[1,6],[3,6]]}', 3, 0, 0, 0, 2),
  (1, 0, 1, 'forest2',
   '{"p":[5,0.5],"r":[{"t":0},{"t":0,"p":-4.5,"o":[{"s":1,"t":0,"g":0}]},{"t":1,"s":2,"p":-11.6,"o":[{"s":1,"t":0,"g":13.5}]},{"t":0},{"t":2,"s":-0.25,"p":-3.65,"o":[{"s":3,"t":0,"g":2.3}]},{"t":0}],"c":[[0,6],[1,6],[3,6]]}', 3, 0, 0, 0, 2),
  (2, 0, 2, 'forest3',
   '{"p":[5,0.5],"r":[{"t":0},{"t":0,"p":-4.5,"o":[{"s":1,"t":0,"g":0}]},{"t":1,"s":2,"p":-11.6,"o":[{"s":1,"t":0,"g":13.5}]},{"t":0},{"t":2,"s":-0.25,"p":-3.65,"o":[{"s":3,"t":0,"g":2.3}]},{"t":0}],"c":[[0,6],[1,6],[3,6]]}', 3, 0, 0, 0, 1),
  (3, 1, 0, 'city1',
   '{"p":[5,0.5],"r":[{"t":0},{"t":0,"p":-4.5,"o":[{"s":1,"t":0,"g":0}]},{"t":1,"s":2,"p":-11.6,"o":[{"s":1,"t":0,"g":13.5}]},{"t":0},{"t":2,"s":-0.25,"p":-3.75,"o":[{"s":3,"t":0,"g":2.3},{"s":2,"t":1,"g":1.85}]},{"t":0}],"c":[[0,6],[1,6],[3,6]]}', 3, 0, 0, 0, 1),
  (4, 1, 1, 'city2',
   '{"p":[5,0.5],"r":[{"t":0},{"t":0,"p":-4.5,"o":[{"s":1,"t":0,"g":0}]},{"t":1,"s":2,"p":-11.6,"o":[{"s":1,"t":0,"g":13.5}]},{"t":0},{"t":2,"s":-0.25,"p":-3.75,"o":[{"s":3,"t":0,"g":2.3},{"s":2,"t":1,"g":1.85}]},{"t":0}],"c":[[0,6],[1,6],[3,6]]}', 3, 0, 0, 0, 0),
  (5, 2, 0, 'wildWest1',
   '{"p":[5,0.5],"r":[{"t":0},{"t":0,"p":-1.5,"o":[{"s":1,"t":8,"a":1,"g":2},{"s":1,"t":0,"g":0}]},{"t":1,"s":2,"p":-11.6,"o":[{"s":1,"t":0,"g":13.5}]},{"t":0},{"t":2,"s":-0.25,"p":-3.55,"o":[{"s":3,"t":0,"g":2.1},{"s":2,"t":1,"g":1.85}]},{"t":0}],"c":[[0,6],[1,6],[3,6]]}', 3, 0, 0, 0, 0),
  (6, 2, 1, 'wildWest2',
   '{"p":[5,0.5],"r":[{"t":0},{"t":0,"p":-1.5,"o":[{"s":1,"t":8,"a":1,"g":2},{"s":1,"t":0,"g":0}]},{"t":1,"s":2,"p":-11.6,"o":[{"s":1,"t":0,"g":13.5}]},{"t":0},{"t":2,"s":-0.25,"p":-3.55,"o":[{"s":3,"t":0,"g":2.1},{"s":2,"t":1,"g":1.85}]},{"t":0}],"c":[[0,6],[1,6],[3,6]]}', 3, 0, 0, 0, 0),
  (7, 3, 0, 'pirateLagoon1',
   '{"p":[5,0.5],"r":[{"t":0},{"t":0,"p":-1.5,"o":[{"s":1,"t":16,"a":1,"g":2},{"s":1,"t":0,"g":0}]},{"t":1,"s":2,"p":-11.6,"o":[{"s":1,"t":0,"g":13.5}]},{"t":0},{"t":2,"s":-0.25,"p":-3.55,"o":[{"s":3,"t":0,"g":2.1},{"s":2,"t":1,"g":1.85}]},{"t":0}],"c":[[0,6],[1,6],[3,6]]}', 3, 0, 0, 0, 0),
  (8, 3, 1, 'pirateLagoon2',
   '{"p":[5,0.5],"r":[{"t":0},{"t":0,"p":-1.5,"o":[{"s":1,"t":16,"a":1,"g":2},{"s":1,"t":0,"g":0}]},{"t":1,"s":2,"p":-11.6,"o":[{"s":1,"t":0,"g":13.5}]},{"t":0},{"t":2,"s":-0.25,"p":-3.55,"o":[{"s":3,"t":0,"g":2.1},{"s":2,"t":1,"g":1.85}]},{"t":0}],"c":[[0,6],[1,6],[3,6]]}', 3, 0, 0, 0, 0);
