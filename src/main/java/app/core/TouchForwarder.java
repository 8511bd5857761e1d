package app.core;

import android.view.MotionEvent;
import android.view.View;

/** Hands a view's touches on to another view (TouchDispatcher 5). */
public class TouchForwarder {
    public View touchTarget;

    public void handleTouch(MotionEvent event, View target) {
        if (target != null) {
            target.dispatchTouchEvent(event);
        }
    }
}
