package app.core;

/** The frame ratio of a picture or video, such as 4:5. */
public final class MediaFrame {
    public static final MediaFrame FOUR_BY_FIVE = new MediaFrame(4, 5);

    public final int width;
    public final int height;
    public final String label;
    public final float ratio;

    public MediaFrame(int width, int height) {
        this.width = width;
        this.height = height;
        this.label = width + ":" + height;
        this.ratio = (float) width / height;
    }

    /** The frame of a "width:height" label, or null when the label is not one. */
    public MediaFrame parse(String text) {
        String[] sides = text.split(":");
        try {
            return sides.length == 2 ? new MediaFrame(Integer.parseInt(sides[0]), Integer.parseInt(sides[1])) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
