/*
 * Supplies the CatalogAllCategoryViewModel for the captured fragment by asking the fragment's
 * ViewModelProvider for that class; nothing is cached here, so every invoke goes back to the
 * provider.
 */
package app.core;

import com.lanvedor.catalogcategory.view.fragment.CatalogAllCategoryFragment;
import com.lanvedor.catalogcategory.view.viewmodel.CatalogAllCategoryViewModel;

public final class AllCategoryViewModelProvider extends LambdaBase implements Function0 {
    public final CatalogAllCategoryFragment fragment;

    public AllCategoryViewModelProvider(CatalogAllCategoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ViewModelProviderHelper.providerFor(this.fragment).get(CatalogAllCategoryViewModel.class);
    }
}
