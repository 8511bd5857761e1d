package app.core;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** A view that scales by pinch and hands other touches to its touch handler. */
public class DelegateOwner {
    public ScaleGestureDetector scaleDetector;
    public GestureSink touchHandler;

    public void dispatch(MotionEvent event, GestureSink handler) {
        if (handler != null) {
            handler.handle(event);
        }
    }

    /** Where the view's long presses go, when anywhere. */
    public DelegateHandler delegate;
}
