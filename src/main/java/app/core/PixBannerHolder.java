package app.core;

import android.view.View;

/**
 * The orders hub's banner offering the seller's Pix key as a payment method.
 */
public class PixBannerHolder extends BannerHolder {
    public final ProfileConfig preferences;
    public final PixPaymentHandler pixPaymentHandler;

    public PixBannerHolder(View view, ProfileConfig preferences, ListItemRemoverSecond remover, PixPaymentHandler pixPaymentHandler) {
        super(view, remover);
        this.preferences = preferences;
        this.pixPaymentHandler = pixPaymentHandler;
    }
}
