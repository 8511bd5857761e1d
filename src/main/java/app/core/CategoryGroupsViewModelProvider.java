/*
 * Supplies the CatalogCategoryGroupsViewModel for the captured expandable groups fragment by
 * asking the fragment's ViewModelProvider for that class; nothing is cached here, so every invoke
 * goes back to the provider for the instance.
 */
package app.core;

import com.lanvedor.catalogcategory.view.fragment.CatalogCategoryExpandableGroupsListFragment;
import com.lanvedor.catalogcategory.view.viewmodel.CatalogCategoryGroupsViewModel;

public final class CategoryGroupsViewModelProvider extends LambdaBase implements Function0 {
    public final CatalogCategoryExpandableGroupsListFragment fragment;

    public CategoryGroupsViewModelProvider(CatalogCategoryExpandableGroupsListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ViewModelProviderHelper.providerFor(this.fragment).get(CatalogCategoryGroupsViewModel.class);
    }
}
