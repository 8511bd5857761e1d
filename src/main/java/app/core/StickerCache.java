package app.core;

/** The cache of stickers an activity's component provides. */
public class StickerCache {
}
