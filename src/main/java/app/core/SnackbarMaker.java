package app.core;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Makes the app's snackbars (AppSnackbar's), with their view at hand. */
public final class SnackbarMaker {
    private SnackbarMaker() {
    }

    /** A snackbar with the text under the parent view, for the duration (Snackbar's LENGTH_*). */
    public static ActionHandler make(View parent, int textRes, int duration) {
        ActionHandler handler = AppSnackbar.make(parent, textRes, duration);
        handler.snackbarView = (Snackbar.SnackbarLayout) handler.snackbar.getView();
        return handler;
    }
}
