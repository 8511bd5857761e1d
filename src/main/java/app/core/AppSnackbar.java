package app.core;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar with a message, an action button and a callback when it closes.
 */
public class AppSnackbar extends ActionHandler {
    /** The snackbar over the view's nearest suitable parent, with the message and duration. */
    public static AppSnackbar make(View view, int messageRes, int duration) {
        AppSnackbar appSnackbar = new AppSnackbar();
        appSnackbar.snackbar = Snackbar.make(view, messageRes, duration);
        return appSnackbar;
    }

    /** The action button with the label; a tap runs the listener and closes the snackbar. */
    public void setAction(View.OnClickListener listener, int labelRes) {
        snackbar.setAction(labelRes, listener);
    }

    public void setCallback(DismissCallback callback) {
        snackbar.addCallback(callback);
    }
}
