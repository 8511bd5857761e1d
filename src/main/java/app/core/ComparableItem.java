package app.core;

/** An item of a diffed list; items that wrap a payload match by its key and value. */
public interface ComparableItem {
}
