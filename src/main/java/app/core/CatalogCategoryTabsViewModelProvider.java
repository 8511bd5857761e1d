/*
 * Obtains the CatalogCategoryTabsViewModel by asking the provider that
 * FileUtil.viewModelProviderOf returns for the stored activity for that class. The work is
 * deferred until invoke is called.
 */
package app.core;

import com.lanvedor.biz.catalog.view.activity.CatalogCategoryTabsActivity;
import com.lanvedor.catalogcategory.view.viewmodel.CatalogCategoryTabsViewModel;

public final class CatalogCategoryTabsViewModelProvider extends LambdaBase implements Callable {
    public final CatalogCategoryTabsActivity activity;

    public CatalogCategoryTabsViewModelProvider(CatalogCategoryTabsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return FileUtil.viewModelProviderOf(activity).getViewModel(CatalogCategoryTabsViewModel.class);
    }
}
