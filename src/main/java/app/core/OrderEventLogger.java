package app.core;

/**
 * Served by ActivityInjector.getOrderEventLogger.
 */
public class OrderEventLogger {
}
