/*
 * Turns a SyncRequestBuilder's settings into a WorkManager one-time request, built once in the
 * constructor and kept in request. It copies the worker class, tags, an optional network
 * constraint, the backoff policy and delay, and optional input data.
 */
package app.core;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * A one-time background job ready to be queued: WorkManager's request made from the builder's
 * settings.
 */
public class SyncWorkRequest {
    public final OneTimeWorkRequest request;

    public SyncWorkRequest(SyncRequestBuilder builder) {
        // asSubclass throws ClassCastException when the builder's worker class is not a
        // ListenableWorker.
        OneTimeWorkRequest.Builder work = new OneTimeWorkRequest.Builder(builder.workerClass.asSubclass(ListenableWorker.class));
        for (String tag : builder.tags) {
            work.addTag(tag);
        }
        // With no constraints, WorkManager's default constraints apply.
        if (builder.constraints != null) {
            work.setConstraints(new Constraints.Builder().setRequiredNetworkType(builder.constraints.requiresNetwork ? NetworkType.CONNECTED : NetworkType.NOT_REQUIRED).build());
        }
        // The backoff mode is matched to BackoffPolicy by constant name, so its names must equal
        // LINEAR or EXPONENTIAL, or valueOf throws IllegalArgumentException.
        work.setBackoffCriteria(BackoffPolicy.valueOf(builder.backoffMode.name()), builder.backoffDelayMillis, TimeUnit.MILLISECONDS);
        if (builder.inputData != null) {
            work.setInputData(new Data.Builder().putAll(builder.inputData).build());
        }
        this.request = work.build();
    }
}
