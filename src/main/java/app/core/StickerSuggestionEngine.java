/*
 * Keeps four collaborators, each passed to the constructor and held in a final field; the class
 * has no methods of its own.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class StickerSuggestionEngine {
    public final MenuSettings menuSettings;
    public final BackgroundExecutor backgroundExecutor;
    /**
     * The pack loader wraps a sticker pack store, so packs are reached through it.
     */
    public final StickerPackLoader stickerPackLoader;
    public final ChatSettings chatSettings;

    public StickerSuggestionEngine(MenuSettings menuSettings, BackgroundExecutor backgroundExecutor, StickerPackLoader stickerPackLoader, ChatSettings chatSettings) {
        this.menuSettings = menuSettings;
        this.backgroundExecutor = backgroundExecutor;
        this.stickerPackLoader = stickerPackLoader;
        this.chatSettings = chatSettings;
    }
}
