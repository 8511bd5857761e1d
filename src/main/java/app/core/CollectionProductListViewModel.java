package app.core;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** The products of one collection of a catalog, as its customers see them. */
public class CollectionProductListViewModel extends AndroidViewModel {
    public final CategoriesLogger categoriesLogger;
    public final CatalogManager catalogManager;
    /** The names of the collection's products. */
    public final MutableLiveData<List<String>> products = new MutableLiveData<>();

    public CollectionProductListViewModel(Application application, CategoriesLogger categoriesLogger, CatalogManager catalogManager) {
        super(application);
        this.categoriesLogger = categoriesLogger;
        this.catalogManager = catalogManager;
    }

    /** Reads the collection's products from the server and logs that it was opened. */
    public void load(String collectionId) {
        categoriesLogger.logCollectionOpened(collectionId);
        products.setValue(catalogManager.productNames(collectionId));
    }
}
