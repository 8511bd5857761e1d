package app.core;

/** Hears a selection change. */
public class SelectionObserver {
}
