package app.core;

/**
 * Served by AppComponent.notificationChannelManager.
 */
public class NotificationChannelManager {
}
