/*
 * A view that keeps a coordinator layout and its app bar. setAppBarLayout stores both, and nothing
 * shown reads them.
 */
package com.lanvedor.scroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/** The fast scroller of a list, moved with the screen's app bar. */
public class RecyclerFastScroller extends View {
    public CoordinatorLayout coordinator;
    public AppBarLayout appBar;

    public RecyclerFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both references are replaced together, and null is accepted without a check.
     */
    public void setAppBarLayout(CoordinatorLayout coordinator, AppBarLayout appBar) {
        this.coordinator = coordinator;
        this.appBar = appBar;
    }
}
