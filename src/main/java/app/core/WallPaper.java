package app.core;

/**
 * A chat wallpaper: a solid colour.
 */
public class WallPaper {
    public final int color;

    public WallPaper(int color) {
        this.color = color;
    }
}
