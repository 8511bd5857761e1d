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

    /** The media whose header sticks at the top; null when none does. */
    public Object mediaInfo;
    /** How far the sticky header is pushed up, as a negative number; 0 when it is not. */
    public int offset;
    /** Takes the touches on the sticky header. */
    public app.core.GestureSink gestureSink;
}
