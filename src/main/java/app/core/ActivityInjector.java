package app.core;

/** The component of one activity: providers of the services its screens use. */
public class ActivityInjector {
    /** Provides the DataStore. */
    public Provider dataStore;
    /** Provides the MessageStore. */
    public Provider messageStore;
    /** Provides the StickerCache. */
    public Provider stickerCache;
}
