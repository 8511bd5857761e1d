package app.core;

/**
 * Served by AppComponent.batteryMonitor.
 */
public class BatteryMonitor {
}
