package app.core;

/**
 * Served by ActivityComponent.getOrderConfig.
 */
public class OrderConfig {
}
