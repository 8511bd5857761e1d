package app.core;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback of the app, registered with the host activity's back dispatcher; it is
 * enabled from the start unless made otherwise. A callback that sets {@link #enabled} false while
 * handling a press and hands the press on to its activity steps aside for it
 * ({@link ActivityRef#onBackPressed}).
 */
public abstract class BackPressCallback extends OnBackPressedCallback {
    public boolean enabled;

    public BackPressCallback() {
        this(true);
    }

    public BackPressCallback(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }

    @Override
    public void handleOnBackPressed() {
        handleBackPress();
    }

    /** Handles a back press. */
    public void handleBackPress() {
    }
}
