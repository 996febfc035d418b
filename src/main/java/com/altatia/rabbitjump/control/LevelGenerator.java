/*
 * Fills a LevelState from level JSON: the start position from "p", one Row per "r" entry with its
 * items, gap, wrap width and random slot pattern, a goal body, and projectiles from "c". Rows are
 * built in order because each row's pattern rule depends on the previous row's kind, and a kind 2
 * row may copy from the row before it. The lanes and items lists are replaced on each load. One
 * unseeded Random drives item positions and patterns, so results differ between runs.
 */
package com.altatia.rabbitjump.control;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.i;
import com.badlogic.gdx.utils.p;
import com.altatia.rabbitjump.GameServices;
import com.altatia.rabbitjump.level.Body;
import com.altatia.rabbitjump.level.Item;
import com.altatia.rabbitjump.level.LevelConfig;
import com.altatia.rabbitjump.level.LevelState;
import com.altatia.rabbitjump.level.Projectile;
import com.altatia.rabbitjump.level.Row;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class LevelGenerator
{
  private Random random;
  private LevelState level;
  /**
   * Keys are boxed Longs. A lookup with another type, or with a value outside 0..199, returns
   * null, and the intValue call that follows throws NullPointerException.
   */
  private final HashMap indexMap;

  public LevelGenerator(LevelState level)
  {
    this.level = level;
    this.random = new Random();

    this.indexMap = new HashMap();

    long index = 0L;

    // Maps boxed long values 0..199 to their int value
    for (int i = 0; i < 200; i++)
      this.indexMap.put(Long.valueOf(index++), i); 
  }

  public void loadLevel(String jsonData, LevelConfig cfg)
  {
    // In debug mode every integer field (row "t", item "s" and "t", projectile type) is looked up
    // in indexMap. Otherwise each one is read as a Float and truncated by intValue.
    boolean useIndexedIds = GameServices.isDebug();

    i json = new i();
    p inputData = (p)json.a(jsonData);

    com.badlogic.gdx.utils.a_2 validValues = (com.badlogic.gdx.utils.a_2)inputData.a("p");
    this.level.startPosition = new Vector2(((Float)validValues.a(0)).floatValue(), ((Float)validValues.a(1)).floatValue());
    this.level.lanes = new ArrayList();
    com.badlogic.gdx.utils.a_2 rowsArr = (com.badlogic.gdx.utils.a_2)inputData.a("r");
    int rows = rowsArr.b;

    Row prevRow = null;
    for (int i = 0; i < rows; i++) {
      boolean setWrap = false;
      p row = (p)rowsArr.a(i);

      // The first row sees kind 0 as its predecessor. So lastIndex 2 always means prevRow is set,
      // which the kind 2 branch below relies on.
      int lastIndex = prevRow != null ? prevRow.kind : 0;

      int type = 0;
      if (useIndexedIds) {
        type = ((Integer)this.indexMap.get(row.a("t"))).intValue();
      }
      else {
        type = ((Float)row.a("t")).intValue();
      }

      // Kind 3 in the data is built as a kind 0 row.
      if (type == 3) {
        type = 0;
      }

      Row rowData = new Row(i, type);
      rowData.lastIndex = lastIndex;

      // Only kinds 0, 1 and 2 get speed, items and a pattern. Any other kind is added as a bare
      // row with wrapped false.
      if ((rowData.kind == 2) || (rowData.kind == 1) || (rowData.kind == 0)) {
        // Without an "s" entry, speed, absSpeed and pivot keep whatever values Row gives them.
        if (row.c("s")) {
          rowData.speed = ((Float)row.a("s")).floatValue();
          rowData.absSpeed = Math.abs(rowData.speed);
          rowData.pivot = rowData.speed;
        }

        com.badlogic.gdx.utils.a_2 items = null;
        if (row.c("o")) {
          items = (com.badlogic.gdx.utils.a_2)row.a("o");
        }
        else {
          items = new com.badlogic.gdx.utils.a_2();
        }

        if (row.c("p"))
          rowData.gap = ((Float)row.a("p")).floatValue();
        else {
          rowData.gap = 0.0F;
        }

        float x = 0.0F;

        int spawnDir = 0;
        float totalWidth;
        // Positive speed lays items leftward starting from 10 + gap. Zero or negative speed lays
        // them rightward from -gap. Example: speed 1 and gap 2 start x at 12 with direction -1.
        if (rowData.speed > 0.0F) {
          x = 10.0F + rowData.gap;
          spawnDir = -1;
        }
        else {
          x = -rowData.gap;
          spawnDir = 1;
        }

        int count = items.b;
        rowData.spawned = count;

        if (count > 0) {
          totalWidth = 0.0F;
          int prevPos = 0;
          // Each kind 0 item is placed once: x moves half its size to the item's centre, then the
          // other half plus "g" past it. Example: direction 1, x 0, size 2 and g 1 give centre 1,
          // next x 3 and width 3.
          if (rowData.kind == 0) {
            for (int j = 0; j < count; j++) {
              p rawItem = (p)items.a(j);

              int left = 0;
              if (useIndexedIds) {
                left = ((Integer)this.indexMap.get(rawItem.a("s"))).intValue();
              }
              else {
                left = ((Float)rawItem.a("s")).intValue();
              }

              x = x + (float)spawnDir * left / 2.0F;

              int pos = 0;
              // The first pick must differ from 0 and each later pick from the one before, so
              // getRows() must be at least 2 or this loop never ends.
              if (cfg.isAnimated())
              {
                pos = this.random.nextInt(cfg.getRows());
                while (prevPos == pos)
                  pos = this.random.nextInt(cfg.getRows());
                prevPos = pos;
              }
              else if (rawItem.c("t")) {
                if (useIndexedIds)
                  pos = ((Integer)this.indexMap.get(rawItem.a("t"))).intValue();
                else {
                  pos = ((Float)rawItem.a("t")).intValue();
                }
              }
              float lifetime = 0.0F;
              if (rawItem.c("a"))
                lifetime = ((Float)rawItem.a("a")).floatValue();
              float phase = 0.0F;
              if (rawItem.c("a2"))
                phase = ((Float)rawItem.a("a2")).floatValue();
              Item item = cfg.getSpawner().createItem(rowData.kind, left, pos, x, i, rowData.absSpeed, lifetime, phase, this.level);

              item.lifetime = lifetime;
              item.phase = phase;
              rowData.items.add(item);

              if (item.orbital) {
                setWrap = true;
              }

              // Every item entry needs a "g" Float, read without a presence check. It sets both
              // the spacing and spinAngle.
              float gap = ((Float)rawItem.a("g")).floatValue();
              item.spinAngle = gap;

              x += (left / 2.0F + gap) * spawnDir;
              totalWidth += gap + left;
            }
          } else {
            // Kinds 1 and 2 repeat the whole item list until the laid width reaches 14, measuring
            // each item by bounds.e instead of "s". Each pass must add positive width, or the loop
            // never ends.
            totalWidth = 0.0F;
            while (totalWidth < 14.0F) {
              for (int j = 0; j < count; j++) {
                p rawItem = (p)items.a(j);

                int left = 0;
                if (useIndexedIds) {
                  left = ((Integer)this.indexMap.get(rawItem.a("s"))).intValue();
                }
                else {
                  left = ((Float)rawItem.a("s")).intValue();
                }

                int itemIndex = 0;
                if (rawItem.c("t")) {
                  if (useIndexedIds)
                    itemIndex = ((Integer)this.indexMap.get(rawItem.a("t"))).intValue();
                  else {
                    itemIndex = ((Float)rawItem.a("t")).intValue();
                  }
                }
                float lifetime = 0.0F;
                if (rawItem.c("a"))
                  lifetime = ((Float)rawItem.a("a")).floatValue();
                float phase = 0.0F;
                if (rawItem.c("a2"))
                  phase = ((Float)rawItem.a("a2")).floatValue();
                Item item = cfg.getSpawner().createItem(rowData.kind, left, itemIndex, 0.0F, i, rowData.absSpeed, lifetime, phase, this.level);

                item.lifetime = lifetime;
                item.phase = phase;
                x += spawnDir * item.bounds.e * 0.5F;
                item.setPosition(x, item.position.h);
                rowData.items.add(item);

                if (item.orbital) {
                  setWrap = true;
                }

                float gap = ((Float)rawItem.a("g")).floatValue();
                item.spinAngle = gap;
                x += (item.bounds.e * 0.5F + gap) * spawnDir;
                totalWidth += gap + item.bounds.e;
              }
            }
          }

          // Only rows with at least one item get a wrapDistance. For kind 0 it is the sum of sizes
          // and gaps; for kinds 1 and 2 it is at least 14.
          rowData.wrapDistance = totalWidth;
        }

        // fillRandomPattern takes the entry count first and the value range second, whatever the
        // local variable names suggest.
        if (rowData.kind == 2) {
          if (rowData.lastIndex == 2) {
            // Three kind 2 rows in a row: the pattern is derived from the previous row's pattern.
            if (prevRow.lastIndex == 2) {
              fillPatternFrom(rowData, prevRow, new int[] { 3, 3, 3, 3, 3, 3, 3 });
            } else {
              // Two kind 2 rows in a row: three entries, each in 0..6.
              int slotSize = 3;
              int slotCount = 7;
              fillRandomPattern(rowData, slotSize, slotCount);
            }

          }
          else if (rowData.lastIndex == 0) {
            // After a kind 0 row: ten entries below getColumns(). After any other kind: ten
            // entries below 3.
            int numSlots = 10;
            int slotCount = cfg.getColumns();
            fillRandomPattern(rowData, numSlots, slotCount);
          } else {
            int numSlots = 10;
            int slotCount = 3;
            fillRandomPattern(rowData, numSlots, slotCount);
          }
        }

        else if (rowData.kind == 1) {
          int numSlots = 10;
          // Ten entries below getLaneCount() after a kind 1 row, otherwise below getSlots().
          if (rowData.lastIndex == 1) {
            int slotCount = cfg.getLaneCount();
            fillRandomPattern(rowData, numSlots, slotCount);
          } else {
            int slotCount = cfg.getSlots();
            fillRandomPattern(rowData, numSlots, slotCount);
          }

        }
        else if (rowData.kind == 0) {
          int numSlots = 10;
          // Ten entries below getLaneGap() after a kind 1 row, otherwise below 3.
          if (rowData.lastIndex == 1) {
            int slotSize = cfg.getLaneGap();
            fillRandomPattern(rowData, numSlots, slotSize);
          }
          else {
            int slotSize = 3;
            fillRandomPattern(rowData, numSlots, slotSize);
          }
        }

      }

      rowData.wrapped = setWrap;

      this.level.lanes.add(rowData);
      prevRow = rowData;
    }

    this.level.goal = new Body(5.0F, rows, 0.9F, 1.0F);

    com.badlogic.gdx.utils.a_2 projectilesArr = (com.badlogic.gdx.utils.a_2)inputData.a("c");
    int projectiles = projectilesArr.b;
    this.level.items = new ArrayList();
    // Each "c" entry is an array of type then speed. Adding at index i appends, because the list
    // starts empty.
    for (int i = 0; i < projectiles; i++) {
      com.badlogic.gdx.utils.a_2 projectileData = (com.badlogic.gdx.utils.a_2)projectilesArr.a(i);

      int type = 0;
      if (useIndexedIds) {
        type = ((Integer)this.indexMap.get(projectileData.a(0))).intValue();
      }
      else {
        type = ((Float)projectileData.a(0)).intValue();
      }

      float speed = ((Float)projectileData.a(1)).floatValue();

      Projectile projectile = new Projectile(type, speed);
      this.level.items.add(i, projectile);
    }
  }

  /**
   * Fills maxSlots entries with values in [0, count), with no two neighbours equal when count > 1.
   * count must be positive, since Random.nextInt rejects zero or less.
   */
  private void fillRandomPattern(Row row, int maxSlots, int count)
  {
    row.rowIndices = new int[maxSlots];
    int prev = -1;

    for (int i = 0; i < maxSlots; i++) {
      int rnd = this.random.nextInt(count);
      if (count > 1) {
        while (rnd == prev) {
          rnd = this.random.nextInt(count);
        }
      }
      row.rowIndices[i] = rnd;
      prev = rnd;
    }
  }

  // Lays the reference row's pattern out over ten slots, then picks three sizes avoiding its values
  private void fillPatternFrom(Row row, Row ref, int[] itemSizes)
  {
    int totalSlots = 10;
    int[] slots = new int[totalSlots];

    int sourceIndex = 0;
    int currentRemain = 0;

    // Each reference value fills itemSizes[value] slots: the value itself, then -1 markers. Slots
    // left after the reference runs out stay 0. Example: ref [2,5,1] with sizes of 3 gives
    // [2,-1,-1,5,-1,-1,1,-1,-1,0]. Every reference value must be below itemSizes.length.
    for (int i = 0; i < slots.length; i++) {
      if (currentRemain > 0) {
        slots[i] = -1;
        currentRemain--;
      } else if (sourceIndex < ref.rowIndices.length) {
        int sourceValue = ref.rowIndices[sourceIndex];
        slots[i] = sourceValue;
        currentRemain = itemSizes[sourceValue] - 1;
        sourceIndex++;
      } else {
        currentRemain = i - totalSlots;
      }

    }

    int count = itemSizes.length;

    int[] rowIndices = new int[3];
    int offset = 0;
    // Each pick starts where the previous pick's size ended and must differ from the slot value
    // there. With the example above, the three picks avoid 2, then 5, then 1.
    for (int i = 0; i < rowIndices.length; i++) {
      int prev = slots[offset];
      int rnd = this.random.nextInt(count);
      while (rnd == prev)
        rnd = this.random.nextInt(count);

      rowIndices[i] = rnd;
      offset += itemSizes[rnd];
    }

    row.rowIndices = rowIndices;
  }
}
