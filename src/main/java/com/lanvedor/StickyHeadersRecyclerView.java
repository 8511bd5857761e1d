package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.core.HeaderItem;

/** A list whose section header stays on top while it scrolls. */
public class StickyHeadersRecyclerView extends RecyclerView {
    public HeaderItem headerItem;

    public StickyHeadersRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderItem(HeaderItem headerItem) {
        this.headerItem = headerItem;
    }
}
