/*
 * A one-shot outcome holder: setResult, setException and cancel all go through finish, and only
 * the first call counts. Listeners added before completion wait in a queue and run after the lock
 * is released. Listeners added later run at once, and each posts onComplete to its own executor.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The outcome of a location request: its fix, its failure, or cancelled; listeners hear it once. */
public class LocationTask {
    public boolean complete;
    public boolean cancelled;
    private Object result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        return result;
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception failure) {
        finish(null, failure, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception failure, boolean cancel) {
        List<Runnable> pending;
        synchronized (this) {
            // Later completions stop here, so a cancel that follows a result leaves that result in
            // place.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = failure;
            cancelled = cancel;
            // The queue is copied and cleared so listeners run outside the lock and never run
            // twice.
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
    }

    /** The listener hears the outcome on the executor (at once when it is already known). */
    public void addOnCompleteListener(Executor executor, CompletionListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                listeners.add(call);
                return;
            }
        }
        // Reached only when the task is already complete, and runs outside the lock.
        call.run();
    }
}
