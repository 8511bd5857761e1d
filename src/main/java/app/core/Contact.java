package app.core;

import java.util.List;

/** The result of one sticker search: the stickers found. */
public final class Contact {
    public final List<FunStickerModel> stickers;

    public Contact(List<FunStickerModel> stickers) {
        this.stickers = stickers;
    }
}
