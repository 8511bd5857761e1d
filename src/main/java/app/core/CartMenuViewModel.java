package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart of a business's product list: the products put in it, whose number the cart menu
 * item shows.
 */
public class CartMenuViewModel extends ViewModel {
    public final UserJid businessJid;
    public final List<String> cart = new ArrayList<>();
    public final MutableLiveData<Integer> count = new MutableLiveData<>(0);

    public CartMenuViewModel(UserJid businessJid) {
        this.businessJid = businessJid;
    }

    public void add(String productId) {
        cart.add(productId);
        count.setValue(cart.size());
    }
}
