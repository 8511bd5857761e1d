package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * A started coroutine's job, as the screens keep it: it can be waited for or cancelled.
 */
public class PasskeyStatus {
    public final Job job;

    public PasskeyStatus(Job job) {
        this.job = job;
    }

    /** Suspends until the job has ended. */
    public Object join(Continuation continuation) {
        return job.join(continuation);
    }

    /** Whether the job is still running, as a passkey creation is until it has ended. */
    public boolean isPasskeyAvailable() {
        return job.isActive();
    }

    public void cancel() {
        job.cancel(null);
    }
}
