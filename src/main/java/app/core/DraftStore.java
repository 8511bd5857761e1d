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
}
