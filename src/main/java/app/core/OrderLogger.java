package app.core;

/**
 * Served by ActivityCImpl.getOrderLogger.
 */
public class OrderLogger {
}
