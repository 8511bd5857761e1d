package app.core;

/** The key of an uploaded media in the session's cache: its id and type. */
public class MediaCacheKey {
    public final String id;
    public final int type;

    public MediaCacheKey(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
