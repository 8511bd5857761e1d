package com.lanvedor.biz.catalog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The card that shows the business's catalog media on its profile; released with the screen.
 */
public class CatalogMediaCard extends LinearLayout {
    public CatalogMediaCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the media the card shows. */
    public void release() {
        removeAllViews();
    }
}
