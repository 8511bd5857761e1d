package app.core;

/**
 * Used by SwitchingProvider.
 */
public class DraftStore {
    public final ChatDatabase chatDatabase;
    public final TextNormalizer textNormalizer;

    public DraftStore(ChatDatabase chatDatabase, TextNormalizer textNormalizer) {
        this.chatDatabase = chatDatabase;
        this.textNormalizer = textNormalizer;
    }

    /** Where the settings are kept, and the draft's load with them. */
    public SettingsKeeper repo;
    public DraftLoader loader;

    public Object load(AdAccountInfo settings, AdsSession session, AdCreateCallbacks trace) {
        return loader.load(settings, session, trace);
    }

    /** Loads the draft with the settings. */
    public interface DraftLoader {
        Object load(AdAccountInfo settings, AdsSession session, AdCreateCallbacks trace);
    }

    /** Keeps the settings. */
    public interface SettingsKeeper {
        void save(AdAccountInfo settings);
    }
}
