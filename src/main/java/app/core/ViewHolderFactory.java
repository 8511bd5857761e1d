package app.core;

import android.view.View;

/**
 * Makes the orders hub's payments introduction banner for the seller.
 */
public class ViewHolderFactory {
    public final JidEqualityHelper sellerState;

    public ViewHolderFactory(JidEqualityHelper sellerState) {
        this.sellerState = sellerState;
    }

    public BaseViewHolder create(View.OnClickListener clickListener, View view, ListItemRemoverAlt remover) {
        return new SellerPromptHolder(view, sellerState, remover);
    }
}
