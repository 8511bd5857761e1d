package app.core;

/**
 * Stand-in for the Bloks renderer's token reader (the renderer is not rebuilt): it reads a text's
 * whitespace-separated tokens from a position on.
 */
public class TokenReader {
    public String text = "";
    public int position;

    public void reset(String text, int position) {
        this.text = text;
        this.position = position;
    }

    /** The next token, or null at the text's end. */
    public String next() {
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
            position++;
        }
        int start = position;
        while (position < text.length() && !Character.isWhitespace(text.charAt(position))) {
            position++;
        }
        return start == position ? null : text.substring(start, position);
    }
}
