package app.core;

/**
 * Keeps the business profile's discoverability status; it is DiscoverabilityStatus.UNKNOWN until
 * a status is set.
 */
public class DiscoverabilityChecker {
    public DiscoverabilityStatus status = DiscoverabilityStatus.UNKNOWN;

    public DiscoverabilityStatus getStatus() {
        return status;
    }
}
