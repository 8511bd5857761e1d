package app.core;

import android.view.View;

/**
 * Colors a background view after whether a scroll view can scroll: scrolledColor while its content
 * overflows, idleColor while it fits. The colors are boxed color ints.
 */
public final class ScrollBackground {
    public final View scrollView;
    public final View backgroundView;
    public final Object scrolledColor;
    public final Object idleColor;

    public ScrollBackground(View scrollView, View backgroundView, Object scrolledColor, Object idleColor) {
        this.scrollView = scrollView;
        this.backgroundView = backgroundView;
        this.scrolledColor = scrolledColor;
        this.idleColor = idleColor;
    }

    /** Recolors the background for the scroll view's current content. */
    public void update() {
        new ScrollBackgroundColorLambda(this).invoke();
    }
}
