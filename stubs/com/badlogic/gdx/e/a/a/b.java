// Stand-in for the engine's Label: text measured with its font, optionally wrapped to the width; draws no glyphs (no real libGDX here).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.e;

public class b extends b_2 {
    private final c style;
    private String text;
    private float fontScale = 1;
    private boolean wrap;

    public b(String text, c style) {
        this.text = text;
        this.style = style;
        if (style.b != null) {
            o().o = style.b.o;
            o().p = style.b.p;
            o().q = style.b.q;
            o().r = style.b.r;
        }
        e bounds = x();
        b(bounds.a, bounds.b - style.a.f() * 2);
    }

    /** setText */
    public void a(String text) {
        this.text = text;
    }

    /** setAlignment: only placement of the drawn text, which renders nothing here */
    public void a(int align) {
    }

    /** setAlignment */
    public void a(int labelAlign, int lineAlign) {
    }

    /** setFontScale */
    public void h(float scale) {
        fontScale = scale;
    }

    /** layout: the bounds are measured on demand, so a no-op */
    public void p() {
    }

    /** setWrap(true) */
    public void y() {
        wrap = true;
    }

    /** getStyle */
    public c u() {
        return style;
    }

    /** getTextBounds: lines split at newlines and, when wrapping, at spaces to fit the width */
    public e x() {
        a_2 font = style.a;
        float widest = 0;
        int lines = 0;
        for (String paragraph : text.split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ", -1)) {
                String longer = line.isEmpty() ? word : line + " " + word;
                if (wrap && !line.isEmpty() && font.getBounds(longer).a * fontScale > h()) {
                    widest = Math.max(widest, font.getBounds(line).a);
                    lines++;
                    line = word;
                } else {
                    line = longer;
                }
            }
            widest = Math.max(widest, font.getBounds(line).a);
            lines++;
        }
        e bounds = font.getBounds(text);
        bounds.a = widest * fontScale;
        bounds.b = (bounds.b + (lines - 1) * (bounds.b + font.e() - font.f())) * fontScale;
        return bounds;
    }
}
