package app.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity's back dispatcher as the app's fragments reach it: it adds their callbacks to the
 * activity's OnBackPressedDispatcher and keeps them, so that one that turned itself off while
 * handling a press lets that press go on.
 */
public class BackDispatcher {
    public final ActivityRef activity;
    public final List<BackPressCallback> callbacks = new ArrayList<>();

    public BackDispatcher(ActivityRef activity) {
        this.activity = activity;
    }

    public void addCallback(BackPressCallback callback, LifecycleOwner owner) {
        callbacks.add(callback);
        activity.getOnBackPressedDispatcher().addCallback(owner, callback);
    }

    /** Turns off each callback that set itself off. */
    public void stepAside() {
        for (BackPressCallback callback : callbacks) {
            if (!callback.enabled) {
                callback.setEnabled(false);
            }
        }
    }
}
