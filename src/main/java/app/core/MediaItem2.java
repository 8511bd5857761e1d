package app.core;

/** A media item with a title and its ranking parameters. */
public final class MediaItem2 {
    public final String title;
    public final MediaParams params;

    public MediaItem2(String title, MediaParams params) {
        this.title = title;
        this.params = params;
    }
}
