/*
 * Builds the cart menu view model for the product list fragment. It hands the fragment, its
 * cartMenuViewModelFactory and its user JID to CartMenuHelper.createViewModel.
 */
package app.core;

import com.lanvedor.businessproductlist.view.fragment.BusinessProductListBaseFragment;
import com.lanvedor.jid.UserJid;

public final class CartMenuViewModelProvider extends LambdaBase implements Callable {
    public final BusinessProductListBaseFragment fragment;

    public CartMenuViewModelProvider(BusinessProductListBaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BusinessProductListBaseFragment fragment = this.fragment;
        // The JID is read before the factory check, so getUserJid runs even when the factory is
        // missing and invoke then throws.
        UserJid jid = fragment.getUserJid();
        CartMenuViewModelFactory c = fragment.cartMenuViewModelFactory;
        if (c == null) {
            throw ActivityUtils.uninitializedProperty("cartMenuViewModelFactory");
        }
        return CartMenuHelper.createViewModel(fragment, c, jid);
    }
}
