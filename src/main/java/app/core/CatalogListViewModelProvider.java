/*
 * Creates the catalog list repository for the fragment's user when invoked. The fragment's
 * catalogListRepositoryFactory must be set, and its create call receives the JID from getUserJid.
 */
package app.core;

import com.lanvedor.businessproductlist.view.fragment.BusinessProductListBaseFragment;

public final class CatalogListViewModelProvider extends LambdaBase implements Callable {
    public final BusinessProductListBaseFragment fragment;

    public CatalogListViewModelProvider(BusinessProductListBaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BusinessProductListBaseFragment fragment = this.fragment;
        CatalogListRepositoryFactory i = fragment.catalogListRepositoryFactory;
        // A missing factory throws the uninitialized-property error before getUserJid is ever
        // called.
        if (i == null) {
            throw ActivityUtils.uninitializedProperty("catalogListRepositoryFactory");
        }
        return i.create(fragment.getUserJid());
    }
}
