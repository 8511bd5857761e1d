package app.core;

/**
 * An item a toggle adds to or removes from its store.
 */
public class ToggleItem {
}
