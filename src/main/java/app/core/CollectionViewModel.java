package app.core;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One collection being made or edited: the catalog's products, which of them the collection holds,
 * and the products added and removed since it was loaded. A collection id of
 * "catalog_products_create_collection_id" makes a new collection.
 */
public class CollectionViewModel extends BaseViewModel {
    public final CollectionManager catalogManager;
    public final ProductUpsellRepository localCache;
    public final ProfileHoursController metrics;
    public final CollectionStore collectionStore;
    public final ProductStore productStore;
    public final UserJid ownerJid;
    public String collectionId;
    /** The products the collection holds now. */
    public final Set<String> selectedProducts = new LinkedHashSet<>();
    public final Set<String> addedProducts = new HashSet<>();
    public final Set<String> removedProducts = new HashSet<>();
    /** Products taken out on the collection's product list and not saved yet. */
    public final Set<String> removed = new HashSet<>();
    /** True once the product list's changes were saved. */
    public boolean saved;
    public final State state = new State();
    public final MutableLiveData titleLive = new MutableLiveData();
    public final MutableLiveData productsLive = new MutableLiveData();
    /** The collection as saved last. */
    public final MutableLiveData updateLiveData = new MutableLiveData();

    public CollectionViewModel(Application application, CollectionManager catalogManager, ProductUpsellRepository localCache, ProfileHoursController metrics,
                               CollectionStore collectionStore, ProductStore productStore, UserJid ownerJid, String collectionId) {
        super(application);
        this.catalogManager = catalogManager;
        this.localCache = localCache;
        this.metrics = metrics;
        this.collectionStore = collectionStore;
        this.productStore = productStore;
        this.ownerJid = ownerJid;
        this.collectionId = collectionId;
    }

    /** The saved collection, the error and the loading flag of the last request. */
    public static class State {
        public final MutableLiveData dataLive = new MutableLiveData();
        public final MutableLiveData errorLive = new MutableLiveData();
        public final MutableLiveData loadingLive = new MutableLiveData();
    }

    /** Reads the catalog's products and the collections from the server. */
    public void load(boolean showLoading) {
        state.loadingLive.setValue(showLoading);
        List<CollectionData> collections = catalogManager.loadCollections();
        if (collections != null) {
            for (CollectionData collection : collections) {
                localCache.putCollection(collection, collection.id);
            }
        }
        CollectionData current = localCache.getCollection(ownerJid, collectionId);
        selectedProducts.clear();
        if (current != null) {
            selectedProducts.addAll(current.products);
        }
        state.loadingLive.setValue(false);
        productsLive.setValue(productStore.loadProducts());
        titleLive.setValue(collectionId);
    }

    /** Puts the product in the collection or takes it out. */
    public void toggle(String productId) {
        CollectionData loaded = localCache.getCollection(ownerJid, collectionId);
        boolean wasIn = loaded != null && loaded.products.contains(productId);
        if (!selectedProducts.remove(productId)) {
            selectedProducts.add(productId);
        }
        boolean isIn = selectedProducts.contains(productId);
        addedProducts.remove(productId);
        removedProducts.remove(productId);
        if (isIn && !wasIn) {
            addedProducts.add(productId);
        } else if (!isIn && wasIn) {
            removedProducts.add(productId);
        }
        titleLive.setValue(collectionId);
    }

    /** Saves the collection: a new one under the name, else the edited product list. */
    public void save(String name) {
        boolean isNew = "catalog_products_create_collection_id".equals(collectionId);
        CollectionData collection = catalogManager.save(isNew ? null : collectionId, isNew ? name : null, new ArrayList<>(selectedProducts), isNew ? CollectionStatus.VISIBLE : null);
        if (collection == null) {
            state.errorLive.setValue(true);
            return;
        }
        localCache.putCollection(collection, collection.id);
        collectionId = collection.id;
        addedProducts.clear();
        removedProducts.clear();
        updateLiveData.setValue(collection);
        state.dataLive.setValue(collection);
    }
}
