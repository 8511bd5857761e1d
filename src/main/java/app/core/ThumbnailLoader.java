package app.core;

/**
 * Used by AppComponent2.
 */
public class ThumbnailLoader {

    /** Lets go of what the loader holds. */
    public void release() {
    }
}
