package app.core;

/** A tab of the sticker store. */
public class StickerTab {
}
