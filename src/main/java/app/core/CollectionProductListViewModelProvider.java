package app.core;

import android.app.Application;

import com.lanvedor.businessproductlist.view.fragment.CollectionProductListFragment;

/**
 * Gets the CollectionProductListViewModel for the fragment. The host activity's Application, the
 * fragment's categoriesLogger and its catalogManager feed a CollectionProductListViewModelFactory,
 * which ViewFactory.newPairHelper pairs with the fragment.
 */
public final class CollectionProductListViewModelProvider extends LambdaBase implements Callable {
    public final CollectionProductListFragment fragment;

    public CollectionProductListViewModelProvider(CollectionProductListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ActivityStoreOwner owner = fragment;
        // requireActivity runs first, so a fragment with no host activity fails here, before
        // either field is checked.
        Application application = owner.requireActivity().getApplication();
        CollectionProductListFragment fragment = this.fragment;
        CatalogManager catalogManager = fragment.catalogManager;
        if (catalogManager == null) {
            throw ActivityUtils.uninitializedProperty("catalogManager");
        }
        CategoriesLogger categoriesLogger = fragment.categoriesLogger;
        if (categoriesLogger == null) {
            throw ActivityUtils.uninitializedProperty("categoriesLogger");
        }
        // The factory takes the logger before the catalog manager, which is the reverse of the
        // order in which the fields are checked.
        return ViewFactory.newPairHelper(new CollectionProductListViewModelFactory(application, categoriesLogger, catalogManager), owner)
                .getViewModel(CollectionProductListViewModel.class);
    }
}
