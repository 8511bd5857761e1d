package app.core;

import android.content.Context;

/**
 * A recently used sticker's view, with where it was used.
 */
public class StickerRecentOwner extends StickerOwner {
    public final int origin;

    public StickerRecentOwner(Context context, int origin) {
        super(context);
        this.origin = origin;
    }
}
