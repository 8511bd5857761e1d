package app.core;

/**
 * An element of the set AppComponent2 binds as id 299, made over the objects it keeps.
 */
public class StickerEntry {
    public final StickerStore stickerStore;
    public final TimeSource timeSource;
    public final SettingsStore settingsStore;

    public StickerEntry(StickerStore stickerStore, TimeSource timeSource, SettingsStore settingsStore) {
        this.stickerStore = stickerStore;
        this.timeSource = timeSource;
        this.settingsStore = settingsStore;
    }
}
