package app.core;

/**
 * Served by SwitchingProvider2 to the fragments of one activity.
 */
public class MediaItem {
    /** The id the ads server gave the uploaded media, and its type (1 a picture, 2 a video). */
    public String id;
    public int type;

    public MediaItem() {
    }

    public MediaItem(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
