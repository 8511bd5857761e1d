package app.core;

/**
 * Served by AppComponent.wakeLockManager.
 */
public class WakeLockManager {
}
