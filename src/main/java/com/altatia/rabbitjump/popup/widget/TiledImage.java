/*
 * Image that fills its bounds by repeating one tile in a grid. The d and e overrides store column
 * and row counts derived from the given width and height and the tile's a() and b(). a then draws
 * every cell at full tile size, starting from f(), g().
 */
package com.altatia.rabbitjump.popup.widget;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.o;

public final class TiledImage extends b_2 {
   private o tile;
   private final int tileWidth;
   private final int tileHeight;
   private int columns;
   private int rows;

   public TiledImage(o tile) {
      this.tile = tile;
      this.tileWidth = tile.a();
      this.tileHeight = tile.b();
   }

   @Override
   public final void d(float width) {
      super.d(width);
      // Rounds up so a partial column is still drawn whole. For example, width 250 with tileWidth
      // 100 gives 3 columns, the last overhanging by 50. Until d is called, columns stays 0 and
      // nothing is drawn.
      this.columns = (int)Math.ceil(width / this.tileWidth);
   }

   @Override
   public final void e(float height) {
      super.e(height);
      this.rows = (int)Math.ceil(height / this.tileHeight);
   }

   @Override
   public final void a(h batch, float parentAlpha) {
      com.badlogic.gdx.graphics.b color = this.o();
      batch.a(color.o, color.p, color.q, color.r * parentAlpha);

      for(int column = 0; column < this.columns; ++column) {
         for(int row = 0; row < this.rows; ++row) {
            batch.a(this.tile, this.tileWidth * column + this.f(), this.tileHeight * row + this.g(), this.tileWidth, this.tileHeight);
         }
      }
   }
}
