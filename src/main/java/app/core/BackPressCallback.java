package app.core;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback of the app, registered with the host activity's back dispatcher; it is
 * enabled from the start.
 */
public abstract class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }
}
