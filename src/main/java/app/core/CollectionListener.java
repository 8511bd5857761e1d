package app.core;

/**
 * Told when a collection of the own catalog changed on another screen.
 */
public interface CollectionListener {
    void onCollectionChanged(String collectionId);
}
