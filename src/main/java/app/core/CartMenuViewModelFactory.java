package app.core;

import androidx.lifecycle.ViewModel;

import com.lanvedor.jid.UserJid;

/**
 * Makes the cart menu's view model for a business.
 */
public class CartMenuViewModelFactory {
    /** The factory for the business's cart. */
    public ProcessHelper forBusiness(UserJid businessJid) {
        return new ProcessHelper() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CartMenuViewModel(businessJid);
            }
        };
    }
}
