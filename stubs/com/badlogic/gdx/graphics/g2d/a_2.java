// Stand-in for the engine's BitmapFont: measures text with the java.awt metrics of its TTF file, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.io.InputStream;

public class a_2 {
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
    private final Font font;
    private final float capHeight;
    private final float ascent;
    private final float descent;

    public a_2(FileHandle file, float pixelSize) {
        try (InputStream in = file.read()) {
            font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(pixelSize);
        } catch (Exception e) {
            throw new RuntimeException("Error loading font file: " + file.path(), e);
        }
        LineMetrics metrics = font.getLineMetrics("H", CONTEXT);
        capHeight = (float) font.createGlyphVector(CONTEXT, "H").getVisualBounds().getHeight();
        ascent = metrics.getAscent() - capHeight;
        descent = -metrics.getDescent();
    }

    /** Width of the line and cap height, at scale 1. */
    public e getBounds(CharSequence text) {
        e bounds = new e();
        bounds.a = (float) font.getStringBounds(text.toString(), CONTEXT).getWidth();
        bounds.b = capHeight;
        return bounds;
    }

    /** getAscent: from the cap height up to the top of the line. */
    public float e() {
        return ascent;
    }

    /** getDescent, negative. */
    public float f() {
        return descent;
    }
}
