package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A one-time background job ready to be queued, with its own id.
 */
public class SyncWorkRequest {
    public final UUID id = UUID.randomUUID();
    public final Class<?> workerClass;
    public final Set<String> tags;
    public final WorkConstraints constraints;
    public final BackoffMode backoffMode;
    public final long backoffDelayMillis;
    public final Map<String, Object> inputData;

    public SyncWorkRequest(SyncRequestBuilder builder) {
        this.workerClass = builder.workerClass;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(builder.tags));
        this.constraints = builder.constraints;
        this.backoffMode = builder.backoffMode;
        this.backoffDelayMillis = builder.backoffDelayMillis;
        this.inputData = builder.inputData == null ? Collections.emptyMap() : builder.inputData;
    }
}
