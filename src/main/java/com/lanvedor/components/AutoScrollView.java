package com.lanvedor.components;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row whose content scrolls across by itself when it is wider than the container, with the
 * trailing copy following it.
 */
public class AutoScrollView extends FrameLayout {
    public boolean isRtl;
    public boolean isScrolling;
    public View scrollHost;
    public View contentView;
    public View trailingView;
    public int extraWidth;
    public int edgeLength;
    public int spacing;
    public int containerWidth;
    /** The time one container width takes to scroll by, in milliseconds. */
    public int scrollDuration;

    public AutoScrollView(Context context) {
        super(context);
    }

    /** Moves the content and its trailing copy by the content's width in the direction. */
    public void startScroll(float from, int width, int multiplier, int direction, long duration) {
        contentView.setTranslationX(from);
        contentView.animate().translationX(from + width * direction).setDuration(duration);
        trailingView.animate().translationX(trailingView.getTranslationX() + width * direction).setDuration(duration);
    }
}
