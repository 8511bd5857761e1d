/*
 * Copies a finished client task's outcome (cancelled, result or exception) onto the
 * LocationTaskSource's task, then returns the input task unchanged.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Hands a client task's outcome on to a location task. */
public class TaskContinuation implements Continuation<Object, Task<Object>> {
    public final LocationTaskSource source;

    public TaskContinuation(LocationTaskSource source) {
        this.source = source;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        // Cancellation is checked first because a cancelled task is not successful. It would
        // otherwise fall through to setException.
        if (task.isCanceled()) {
            source.task.cancel();
        } else if (task.isSuccessful()) {
            source.task.setResult(task.getResult());
        } else {
            source.task.setException(task.getException());
        }
        return task;
    }
}
