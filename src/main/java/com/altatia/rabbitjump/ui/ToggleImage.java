package com.altatia.rabbitjump.ui;

/**
 * An image that can be toggled to a different image.
 */
public final class ToggleImage extends com.badlogic.gdx.e.a.a.a_2 {
    private final com.badlogic.gdx.e.a.b.m alternateImage;

    /**
     * Creates a new instance.
     * 
     * @param region
     *            Libgdx texture region.
     * @param alternateRegion
     *            Alternate Libgdx texture region.
     */
    public ToggleImage(final com.badlogic.gdx.graphics.g2d.o region,
                       final com.badlogic.gdx.graphics.g2d.o alternateRegion) {
        // Starts on region. showAlternate switches to alternateRegion, and nothing here switches
        // back.
        super(new com.badlogic.gdx.e.a.b.m(region), com.badlogic.gdx.utils.w.stretch, (byte) 0);

        // Created once, so repeated showAlternate calls reuse the same object.
        this.alternateImage = new com.badlogic.gdx.e.a.b.m(alternateRegion);

        // Set the origin to the center.
        c(h() * 0.5f, i() * 0.5f);
    }

    /**
     * Shows the alternate texture region in the image.
     */
    public void showAlternate() {
        a(alternateImage);
    }
}
