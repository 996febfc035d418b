-- Source of src/main/assets/bunny.sqlite: sqlite3 src/main/assets/bunny.sqlite < tools/bunny.sql
-- (delete the old file first, and raise R.integer.database_version in res/values/integers.xml).
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE worlds (_id INTEGER PRIMARY KEY, name TEXT, price INTEGER, state INTEGER);
CREATE TABLE levels (_id INTEGER PRIMARY KEY, world_id INTEGER, position INTEGER, name TEXT, build TEXT,
  max_stars INTEGER, collected_stars INTEGER, best_time INTEGER, state INTEGER, num_tutorials INTEGER);
INSERT INTO worlds VALUES (0, 'forest', 0, 1), (1, 'city', 2000, 0), (2, 'wildWest', 2000, 0),
  (3, 'pirateLagoon', 2000, 0);
INSERT INTO levels VALUES
  (0, 0, 0, 'forest1', '{"p":[5,0.5],"r":[{"t":0}],"c":[]}', 3, 0, 0, 0, 2),
  (1, 0, 1, 'forest2', '{"p":[5,0.5],"r":[{"t":0}],"c":[]}', 3, 0, 0, 0, 2),
  (2, 0, 2, 'forest3', '{"p":[5,0.5],"r":[{"t":0}],"c":[]}', 3, 0, 0, 0, 1),
  (3, 1, 0, 'city1', '{"p":[5,0.5],"r":[{"t":0}],"c":[]}', 3, 0, 0, 0, 1),
  (4, 1, 1, 'city2', '{"p":[5,0.5],"r":[{"t":0}],"c":[]}', 3, 0, 0, 0, 0),
  (5, 2, 0, 'wildWest1', '{"p":[5,0.5],"r":[{"t":0}],"c":[]}', 3, 0, 0, 0, 0),
  (6, 2, 1, 'wildWest2', '{"p":[5,0.5],"r":[{"t":0}],"c":[]}', 3, 0, 0, 0, 0),
  (7, 3, 0, 'pirateLagoon1', '{"p":[5,0.5],"r":[{"t":0}],"c":[]}', 3, 0, 0, 0, 0),
  (8, 3, 1, 'pirateLagoon2', '{"p":[5,0.5],"r":[{"t":0}],"c":[]}', 3, 0, 0, 0, 0);
