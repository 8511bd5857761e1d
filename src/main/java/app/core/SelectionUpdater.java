package app.core;

/** Applies a published selection. */
public class SelectionUpdater {
}
