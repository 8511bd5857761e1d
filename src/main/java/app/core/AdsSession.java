package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AdsSession {
    /** The session's stores: the uploaded media among them. */
    public final AdsStores stores = new AdsStores();
}
