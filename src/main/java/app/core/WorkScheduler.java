package app.core;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

/**
 * The app's queue of background jobs, each under a unique name: WorkManager, with the arguments in
 * the order the app passes them.
 */
public class WorkScheduler {
    public final WorkManager workManager;

    public WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    /** Queues the job under the name; the policy decides what happens to a job queued under it. */
    public void enqueueUniqueWork(UniqueWorkPolicy policy, SyncWorkRequest request, String name) {
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.valueOf(policy.name()), request.request);
    }

    /** Drops the jobs that carry the tag, whatever their unique names. */
    public void cancelAllWorkByTag(String tag) {
        workManager.cancelAllWorkByTag(tag);
    }
}
