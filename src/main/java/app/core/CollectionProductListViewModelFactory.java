/*
 * Builds collection product list view models, handing each one the application, logger and catalog
 * manager given at construction.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.ViewModel;

/** Makes a collection's product list view model with the application, the logger and the catalog. */
public class CollectionProductListViewModelFactory implements ProcessHelper {
    public final Application application;
    public final CategoriesLogger categoriesLogger;
    public final CatalogManager catalogManager;

    public CollectionProductListViewModelFactory(Application application, CategoriesLogger categoriesLogger, CatalogManager catalogManager) {
        this.application = application;
        this.categoriesLogger = categoriesLogger;
        this.catalogManager = catalogManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is not checked: each call returns a new
        // CollectionProductListViewModel cast to T, so asking for another type ends in
        // ClassCastException.
        return (T) new CollectionProductListViewModel(application, categoriesLogger, catalogManager);
    }
}
