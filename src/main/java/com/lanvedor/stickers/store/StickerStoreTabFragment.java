package com.lanvedor.stickers.store;

import java.util.ArrayList;
import java.util.List;

import app.core.ActivityStoreOwner;

/** A tab of the sticker store; it keeps the store's tabs in display order. */
public class StickerStoreTabFragment extends ActivityStoreOwner {
    public final List tabs = new ArrayList();

    public StickerStoreTabFragment() {
        super();
    }
}
