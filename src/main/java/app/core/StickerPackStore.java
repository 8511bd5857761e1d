package app.core;

/**
 * Served by AppComponent.stickerPackStore.
 */
public class StickerPackStore {
}
