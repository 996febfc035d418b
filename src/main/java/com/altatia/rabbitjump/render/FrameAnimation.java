/*
 * Picks o frames by elapsed time at a fixed rate in frames per second, either cycling through them
 * or holding the last one. The scaled constructors also record a size and a horizontal origin at
 * half the width.
 */
package com.altatia.rabbitjump.render;

import com.badlogic.gdx.graphics.g2d.o;

public class FrameAnimation {
    public float originX;
    public float width;
    public float height;
    public float offsetX;
    protected final o[] frames;
    protected final float frameRate;
    protected final boolean looping;
    protected final int frameCount;

    /**
     * The unscaled constructors leave width, height and originX at 0.
     */
    public FrameAnimation(o[] regions, float frameRate, boolean looping) {
        this.width = 0.0f;
        this.height = 0.0f;
        this.offsetX = 0.0f;
        this.frames = regions;
        this.frameRate = frameRate;
        this.looping = looping;
        this.frameCount = regions.length;
    }

    public FrameAnimation(o[] regions, float frameRate) {
        this(regions, frameRate, true);
    }

    public FrameAnimation(o[] regions, float frameRate, float scale) {
        this(regions, frameRate, true, scale);
    }

    /**
     * Size comes from the first frame's a() and b() times scale. For example, 64 and 32 with scale
     * 0.02 give width 1.28, height 0.64 and originX 0.64. An empty regions array throws here.
     */
    public FrameAnimation(o[] regions, float frameRate, boolean looping, float scale) {
        this(regions, frameRate, looping);
        o firstFrame = this.frames[0];
        float scaledWidth = firstFrame.a() * scale;
        float scaledHeight = firstFrame.b() * scale;
        this.width = scaledWidth;
        this.height = scaledHeight;
        this.originX = 0.5f * scaledWidth;
    }

    /**
     * The index is frameRate * time cut to an int. When looping at 4 frames per second over 3
     * frames, time 1.3 gives 5 % 3 = 2.
     */
    public final o frameAt(float time) {
        o region;
        if (this.looping) {
            region = this.frames[((int) (this.frameRate * time)) % this.frameCount];
        } else {
            // Hold the last frame once a non-looping animation has finished.
            int index = (int) (this.frameRate * time);
            if (index >= this.frameCount) {
                index = this.frameCount - 1;
            }
            region = this.frames[index];
        }
        return region;
    }
}
