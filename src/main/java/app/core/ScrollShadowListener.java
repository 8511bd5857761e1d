package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Shows the footer's shadow while the scroll view has more content below.
 */
public class ScrollShadowListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View shadow;
    public final View scrollView;

    /** The kind names the listener's use; this is its only one. */
    public ScrollShadowListener(View shadow, int kind, View scrollView) {
        this.shadow = shadow;
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollChanged() {
        shadow.setVisibility(scrollView.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
}
