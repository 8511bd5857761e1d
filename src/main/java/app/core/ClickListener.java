package app.core;

import android.app.Activity;
import android.view.View;

/**
 * A click listener that holds a target and the mode the target is clicked in. On a toolbar's
 * navigation icon with an activity target it goes back, as the navigation icon does.
 */
public class ClickListener implements ClickAction {
    public final int mode;
    public Object target;

    protected ClickListener() {
        this(null, -1);
    }

    public ClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof Activity) {
            ((Activity) target).onBackPressed();
        }
    }
}
