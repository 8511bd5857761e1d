/*
 * When run, asks the input method manager to show the soft keyboard for the activity's currently
 * focused view.
 */
package app.core;

import android.app.Activity;

/** Kind 1: once the search field has focus, the keyboard opens for it. */
public class FocusRequest implements Runnable {
    public final Activity activity;
    public final int kind;

    public FocusRequest(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.view.View focused = activity.getCurrentFocus();
        // With no focused view, nothing is shown; the flag 0 passes no extra show flags.
        if (focused != null) {
            ((android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(focused, 0);
        }
    }
}
