package app.core;

/**
 * Hears of a purchase record's updates.
 */
public class UpdateListener {
}
