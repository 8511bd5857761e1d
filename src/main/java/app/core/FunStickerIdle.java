package app.core;

/** No sticker is being shared: a tapped sticker goes straight to the chat. */
public final class FunStickerIdle {
    public static final FunStickerIdle INSTANCE = new FunStickerIdle();

    private FunStickerIdle() {
    }
}
