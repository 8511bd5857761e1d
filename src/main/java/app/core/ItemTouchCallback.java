package app.core;

import android.view.MotionEvent;
import android.view.View;

/** Hears the touches on a chat's message list. */
public interface ItemTouchCallback {
    void onTouchAction(View list, MotionEvent event);
}
