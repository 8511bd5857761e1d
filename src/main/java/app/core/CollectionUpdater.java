package app.core;

/**
 * Reloads a collection's product list: the loader and the screen it loads for.
 */
public class CollectionUpdater {
    public final CollectionUpdater loader = this;
    public final ProductListBaseActivity requestContext;

    public CollectionUpdater(ProductListBaseActivity requestContext) {
        this.requestContext = requestContext;
    }

    /** Reads the collection from the server and shows its products on the screen. */
    public void loadCollection(ProductListBaseActivity screen, com.lanvedor.jid.UserJid jid, String collectionId, boolean defaultOrder) {
        screen.collectionId = collectionId;
        screen.loadCollection();
    }
}
