package app.core;

/**
 * The key under which a product screen's event is logged; A0H is the ads education's.
 */
public enum AdDetailsEventKey {
    DEFAULT, A0H
}
