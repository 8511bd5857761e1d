package app.core;

/**
 * Looks up issues of a discoverability status.
 */
public final class IssueFinder {
    private IssueFinder() {
    }

    /** The first issue of the status with the given severity, or null when there is none. */
    public static Issue find(DiscoverabilityStatus status, String severity) {
        for (Issue issue : status.issues) {
            if (severity.equals(issue.severity)) {
                return issue;
            }
        }
        return null;
    }
}
