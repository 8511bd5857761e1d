package app.core;

import android.view.MotionEvent;
import android.view.View;

/** Hears the touches of a view: where one starts, and each action of it. */
public interface TouchCallback {
    void onTouchStart(View view, MotionEvent event);

    void onTouchAction(View view, MotionEvent event);
}
