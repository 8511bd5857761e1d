package app.core;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's snackbar over Material's ({@link AppSnackbar} makes one with its message); the bare
 * one that AppComponent2's set 299 holds shows nothing. A tap handled here closes it.
 */
public class ActionHandler {
    /** The snackbar shown, or null for the bare handler. */
    public Snackbar snackbar;
    /** The snackbar's view, where SnackbarMaker made it. */
    public Snackbar.SnackbarLayout snackbarView;

    /**
     * Closes the snackbar for the dismiss event: Material reports dismiss() as event 3
     * (DISMISS_EVENT_MANUAL), the event a tap hands in.
     */
    public void handle(int event) {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /** Shows the snackbar. */
    public void show() {
        snackbar.show();
    }
}
