package app.core;

/**
 * The collection editor, to which its product list reports.
 */
public interface EditCollectionCallbacks {
}
