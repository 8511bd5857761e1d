package app.core;

/** Shows the stickers among a chat's media. */
public class StickerHelper {
}
