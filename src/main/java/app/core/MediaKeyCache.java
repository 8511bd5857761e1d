package app.core;

import java.util.ArrayList;
import java.util.List;

/** The uploaded media of a session, so that the same media is not uploaded again. */
public class MediaKeyCache {
    public final List<MediaCacheKey> keys = new ArrayList<>();

    /** Keeps the key; returns at once. */
    public Object save(MediaCacheKey key, kotlin.coroutines.Continuation continuation) {
        keys.add(key);
        return kotlin.Unit.INSTANCE;
    }
}
