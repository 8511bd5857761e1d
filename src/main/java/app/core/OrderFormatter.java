package app.core;

/**
 * Served by ActivityCImpl.getOrderFormatter.
 */
public class OrderFormatter {
}
