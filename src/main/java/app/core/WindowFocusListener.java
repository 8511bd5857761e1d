package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs the request once the view's window has focus, and stops listening. */
public class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;
    public final Runnable request;

    public WindowFocusListener(View view, Runnable request) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            request.run();
        }
    }
}
