package app.core;

/**
 * Where a product of a list stands in its collection.
 */
public class CollectionPosition {
    public final int collectionIndex;
    public final int productIndex;
    public final String collectionId;

    public CollectionPosition(int collectionIndex, int productIndex, String collectionId) {
        this.collectionIndex = collectionIndex;
        this.productIndex = productIndex;
        this.collectionId = collectionId;
    }
}
