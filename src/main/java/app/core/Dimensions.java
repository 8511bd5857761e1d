package app.core;

/**
 * A width and height in pixels.
 */
public class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The dimensions of a "width*height" text. */
    public static Dimensions parse(String text) {
        String[] sides = text.split("\\*");
        return new Dimensions(Integer.parseInt(sides[0].trim()), Integer.parseInt(sides[1].trim()));
    }
}
