// Stand-in for the engine's JsonReader: objects become p, arrays a_2, numbers Float.
package com.badlogic.gdx.utils;

public class i {
    private String json;
    private int pos;

    /** parse */
    public Object a(String json) {
        this.json = json;
        this.pos = 0;
        return value();
    }

    private char peek() {
        while (Character.isWhitespace(json.charAt(pos))) pos++;
        return json.charAt(pos);
    }

    /** Steps over a ',' (true, more follows) or the closing character (false). */
    private boolean more(char end) {
        char c = peek();
        pos++;
        if (c == ',') return true;
        if (c == end) return false;
        throw new RuntimeException("Error parsing JSON at " + (pos - 1));
    }

    private Object value() {
        char c = peek();
        if (c == '{') {
            p object = new p();
            pos++;
            if (peek() == '}') {
                pos++;
                return object;
            }
            do {
                // A key must be quoted here; the engine's reader also takes unquoted keys.
                String key = (String) value();
                if (peek() != ':') throw new RuntimeException("Error parsing JSON at " + pos);
                pos++;
                object.put(key, value());
            } while (more('}'));
            return object;
        }
        if (c == '[') {
            a_2 array = new a_2();
            pos++;
            if (peek() == ']') {
                pos++;
                return array;
            }
            do {
                array.add(value());
            } while (more(']'));
            return array;
        }
        if (c == '"') {
            StringBuilder text = new StringBuilder();
            pos++;
            for (char ch; (ch = json.charAt(pos++)) != '"';) {
                if (ch == '\\') {
                    ch = json.charAt(pos++);
                    if (ch == 'u') {
                        ch = (char) Integer.parseInt(json.substring(pos, pos + 4), 16);
                        pos += 4;
                    } else if ("bfnrt".indexOf(ch) >= 0) {
                        ch = "\b\f\n\r\t".charAt("bfnrt".indexOf(ch));
                    }
                }
                text.append(ch);
            }
            return text.toString();
        }
        int start = pos;
        while (pos < json.length() && ",:]} \t\r\n".indexOf(json.charAt(pos)) < 0) pos++;
        String token = json.substring(start, pos);
        if (token.equals("true")) return Boolean.TRUE;
        if (token.equals("false")) return Boolean.FALSE;
        if (token.equals("null")) return null;
        // Any other bare word throws NumberFormatException here, where the engine's reader takes
        // it as an unquoted string.
        return Float.valueOf(token);
    }
}
