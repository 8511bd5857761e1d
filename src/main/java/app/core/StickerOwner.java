package app.core;

import android.content.Context;

/**
 * A sticker's view, in its context.
 */
public class StickerOwner {
    public final Context context;

    public StickerOwner(Context context) {
        this.context = context;
    }
}
