package app.core;

import android.view.View;

/** Posts work on a view's queue. */
public final class ViewPostHelper {
    private ViewPostHelper() {
    }

    public static void post(View view, Runnable work, int kind) {
        view.post(work);
    }
}
