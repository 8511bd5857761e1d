package app.core;

/**
 * Whether customers see a collection.
 */
public enum CollectionStatus {
    VISIBLE,
    HIDDEN
}
