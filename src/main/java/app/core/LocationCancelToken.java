package app.core;

import java.util.ArrayList;
import java.util.List;

/** Cancels the location requests it was handed: each runs its cancel action once. */
public class LocationCancelToken {
    public boolean cancelled;
    private final List<Runnable> actions = new ArrayList<>();

    /** The action runs when the token is cancelled (at once when it already is). */
    public synchronized void onCancel(Runnable action) {
        if (cancelled) {
            action.run();
        } else {
            actions.add(action);
        }
    }

    public void cancel(Object reason) {
        List<Runnable> pending;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            pending = new ArrayList<>(actions);
            actions.clear();
        }
        for (Runnable action : pending) {
            action.run();
        }
    }
}
