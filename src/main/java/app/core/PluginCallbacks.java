package app.core;

/**
 * Receives the result of a premium-feature access check.
 */
public interface PluginCallbacks {
    void onAvailabilityChecked(AvailabilityType availabilityType, boolean isAvailable);
}
