package app.core;

import android.view.GestureDetector;

/** Hands a view's touches to its gesture sink and its detector. */
public class TouchHelper {
    public GestureSink gestureSink;
    public GestureDetector detector;
}
