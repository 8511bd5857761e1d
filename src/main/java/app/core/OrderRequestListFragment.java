package app.core;

import android.content.Context;

import com.lanvedor.jid.UserJid;

/**
 * A list of order requests: a tap on one opens it from the fragment that owns the list
 * (storeOwner), through OrderRequestItemClickHandler.
 */
public class OrderRequestListFragment extends ActivityStoreOwner {
    public ActivityStoreOwner storeOwner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        storeOwner = this;
    }

    /** Opens the order request; the click handler bound to this method does the work. */
    public void onOrderRequestItemClick(String orderId, String token, UserJid sellerJid, UserJid buyerJid, FMessageKey key) {
        new OrderRequestItemClickHandler(this).invoke(orderId, token, sellerJid, buyerJid, key);
    }
}
