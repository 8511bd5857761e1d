package app.core;

import android.view.MotionEvent;

/** Takes the touch events of a gesture. */
public interface GestureSink {
    void handle(MotionEvent event);
}
