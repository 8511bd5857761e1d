package app.core;

/** Keeps a selection between screens. */
public class SelectionStore {
}
