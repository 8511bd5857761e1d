package app.core;

/**
 * The key under which a product screen's event is logged.
 */
public enum AdDetailsEventKey {
    DEFAULT
}
