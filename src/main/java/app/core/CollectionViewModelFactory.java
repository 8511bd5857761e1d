/*
 * Stores the eight values one collection's view model needs and passes them, in the constructor's
 * order, to a new CollectionViewModel each time the lifecycle library asks for a model; whatever
 * class is requested, the result is that model cast to it.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.jid.UserJid;

/**
 * Makes the view model of one collection.
 */
public class CollectionViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final CollectionManager collectionManager;
    public final ProductUpsellRepository collectionCache;
    public final ProfileHoursController metrics;
    public final CollectionStore collectionStore;
    public final ProductStore productStore;
    public final UserJid jid;
    /**
     * The id the model starts with; the value "catalog_products_create_collection_id" makes the
     * model create a new collection when it saves.
     */
    public final String collectionId;

    public CollectionViewModelFactory(Application application, CollectionManager collectionManager, ProductUpsellRepository collectionCache, ProfileHoursController metrics,
                                      CollectionStore collectionStore, ProductStore productStore, UserJid jid, String collectionId) {
        this.application = application;
        this.collectionManager = collectionManager;
        this.collectionCache = collectionCache;
        this.metrics = metrics;
        this.collectionStore = collectionStore;
        this.productStore = productStore;
        this.jid = jid;
        this.collectionId = collectionId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Builds a fresh model on every call. Fields map by position: collectionCache becomes the
        // model's localCache and jid its ownerJid.
        return (T) new CollectionViewModel(application, collectionManager, collectionCache, metrics, collectionStore, productStore, jid, collectionId);
    }
}
