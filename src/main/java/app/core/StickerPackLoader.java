/*
 * Holds the sticker pack store it is built with, in one final field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class StickerPackLoader {
    public final StickerPackStore stickerPackStore;

    public StickerPackLoader(StickerPackStore stickerPackStore) {
        this.stickerPackStore = stickerPackStore;
    }
}
