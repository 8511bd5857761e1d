package app.core;

/** The ads session's media: the cache of uploaded media. */
public class AdsMediaStore {
    public final MediaKeyCache cache = new MediaKeyCache();
}
