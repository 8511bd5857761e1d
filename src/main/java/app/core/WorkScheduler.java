package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's queue of background jobs, each under a unique name.
 */
public class WorkScheduler {
    private final Map<String, SyncWorkRequest> uniqueWork = new LinkedHashMap<>();

    /** Queues the job under the name; the policy decides when a job with that name is queued. */
    public synchronized void enqueueUniqueWork(UniqueWorkPolicy policy, SyncWorkRequest request, String name) {
        if (policy == UniqueWorkPolicy.KEEP && uniqueWork.containsKey(name)) {
            return;
        }
        uniqueWork.put(name, request);
    }

    /** Drops the job queued under the name, if any. */
    public synchronized void cancelUniqueWork(String name) {
        uniqueWork.remove(name);
    }

    /** The job queued under the name, or null. */
    public synchronized SyncWorkRequest getUniqueWork(String name) {
        return uniqueWork.get(name);
    }
}
