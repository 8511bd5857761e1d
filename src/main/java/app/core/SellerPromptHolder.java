package app.core;

import android.view.View;

/**
 * The orders hub's banner that introduces payments to the seller.
 */
public class SellerPromptHolder extends BannerHolder {
    public final JidEqualityHelper sellerMode;

    public SellerPromptHolder(View view, JidEqualityHelper sellerMode, UnaryFunction remover) {
        super(view, remover);
        this.sellerMode = sellerMode;
    }
}
