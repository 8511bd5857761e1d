/*
 * Supplies an EventNotificationTracker from the module's instance method, handing it the tracker's
 * constructor to create one.
 */
package app.core;

/**
 * Provides the connected-account dialogs' event tracker.
 */
public final class TrackerProviders {
    private TrackerProviders() {
    }

    public static EventNotificationTracker provideEventTracker(ActivityModule module) {
        return module.instance(EventNotificationTracker.class, EventNotificationTracker::new);
    }
}
