package app.core;

/**
 * Where a screen of the business profile was opened from.
 */
public enum EntryPoint {
    ORDER
}
