package app.core;

/** Resumes the suspended call with a location task's fix, its failure, or its cancellation. */
public class CompletionListener {
    public final SuspendedCall call;

    public CompletionListener(SuspendedCall call) {
        this.call = call;
    }

    public void onComplete(LocationTask task) {
        Exception exception = task.getException();
        if (exception != null) {
            call.resumeWithException(exception);
        } else if (task.cancelled) {
            call.cancel();
        } else {
            call.resume(task.getResult());
        }
    }
}
