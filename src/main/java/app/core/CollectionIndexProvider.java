package app.core;

/**
 * Tells where the product at a list position stands in its collection; null when it knows none.
 */
public interface CollectionIndexProvider {
    CollectionPosition getCollectionPosition(int position);
}
