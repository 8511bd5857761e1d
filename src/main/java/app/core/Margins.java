/*
 * Holds four pixel margins as an immutable value; the constructor takes them in left, top, right,
 * bottom order.
 */
package app.core;

/** Margins in pixels: left, top, right, bottom. */
public final class Margins {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Margins(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
