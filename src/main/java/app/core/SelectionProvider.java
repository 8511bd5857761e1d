package app.core;

/** Gives the items a selection starts from. */
public class SelectionProvider {
}
