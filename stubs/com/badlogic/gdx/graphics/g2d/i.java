// Stand-in for the engine's TextureAtlas: parses the libGDX text atlas format into regions.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import java.util.ArrayList;

public class i {
    private final ArrayList<o> regions = new ArrayList<o>();

    /**
     * Reads the classic form (indented xy/size lines) and the compact one (bounds:x,y,w,h) for each
     * region's size. A blank line ends a page; the next name line starts one, and its image must
     * exist beside the .atlas file. Other key lines are skipped.
     */
    public i(FileHandle file) {
        boolean page = false;
        o region = null;
        for (String raw : file.i().split("\n")) {
            String line = raw.trim();
            int colon = line.indexOf(':');
            if (line.isEmpty()) {
                page = false;
                region = null;
            } else if (colon < 0) {
                if (!page) {
                    FileHandle image = file.sibling(line);
                    if (!image.exists()) throw new RuntimeException("Couldn't load file: " + image.path());
                    page = true;
                } else {
                    region = new o(line);
                    regions.add(region);
                }
            } else if (region != null) {
                String key = line.substring(0, colon).trim();
                String[] v = line.substring(colon + 1).trim().split("\\s*,\\s*");
                if (key.equals("bounds")) {
                    region.width = Integer.parseInt(v[2]);
                    region.height = Integer.parseInt(v[3]);
                } else if (key.equals("size")) {
                    region.width = Integer.parseInt(v[0]);
                    region.height = Integer.parseInt(v[1]);
                }
            }
        }
    }

    /** findRegion: the first region of that name, or null. */
    public o a(String name) {
        for (o region : regions) {
            if (region.name.equals(name)) return region;
        }
        return null;
    }

    /** dispose: there are no textures to release. */
    public void b() {
    }
}
