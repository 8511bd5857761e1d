package app.core;

import android.view.View;

/** Hands a layout change on to the runnable it holds. */
public class LayoutChangeRelay implements View.OnLayoutChangeListener {
    public final Runnable action;

    public LayoutChangeRelay(Runnable action) {
        this.action = action;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        action.run();
    }
}
