package app.core;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Collects the settings of a one-time background job: the worker class, tags, constraints, retry
 * backoff and input values.
 */
public class SyncRequestBuilder {
    public final Class<?> workerClass;
    public final Set<String> tags = new LinkedHashSet<>();
    public WorkConstraints constraints;
    public BackoffMode backoffMode = BackoffMode.EXPONENTIAL;
    public long backoffDelayMillis;
    public Map<String, Object> inputData;

    public SyncRequestBuilder(Class<?> workerClass) {
        this.workerClass = workerClass;
    }

    public SyncRequestBuilder addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public SyncRequestBuilder setConstraints(WorkConstraints constraints) {
        this.constraints = constraints;
        return this;
    }

    /** Sets how retries are spaced: the mode and the first delay. */
    public SyncRequestBuilder setBackoff(BackoffMode mode, TimeUnit unit, long delay) {
        this.backoffMode = mode;
        this.backoffDelayMillis = unit.toMillis(delay);
        return this;
    }

    public SyncRequestBuilder setInputData(Map<String, Object> inputData) {
        this.inputData = inputData;
        return this;
    }
}
