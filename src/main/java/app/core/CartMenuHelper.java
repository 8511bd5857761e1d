package app.core;

import androidx.fragment.app.Fragment;

import com.lanvedor.jid.UserJid;

/**
 * Reaches the cart menu's view model of a product list.
 */
public final class CartMenuHelper {
    private CartMenuHelper() {
    }

    /** The fragment's cart view model for the business, made by the factory on first use. */
    public static CartMenuViewModel createViewModel(Fragment fragment, CartMenuViewModelFactory factory, UserJid businessJid) {
        return ViewFactory.newPairHelper(factory.forBusiness(businessJid), fragment).getViewModel(CartMenuViewModel.class);
    }
}
