package app.core;

/**
 * What a background job needs before it may run.
 */
public class WorkConstraints {
    /** Whether the job runs only while the device is online. */
    public final boolean requiresNetwork;

    public WorkConstraints(boolean requiresNetwork) {
        this.requiresNetwork = requiresNetwork;
    }
}
