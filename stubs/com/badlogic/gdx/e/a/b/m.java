// Stand-in for the engine's TextureRegionDrawable: a region drawn stretched over the bounds it is given (no real libGDX here).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.graphics.g2d.h;
import com.badlogic.gdx.graphics.g2d.o;

public class m {
    public final o region;
    public final float minWidth;
    public final float minHeight;

    public m(o region) {
        this.region = region;
        minWidth = region.a();
        minHeight = region.b();
    }

    public void draw(h batch, float x, float y, float width, float height) {
        batch.a(region, x, y, width, height);
    }
}
