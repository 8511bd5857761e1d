package X;

import com.lanvedor.adscreation.lwi.ui.settings.view.AdValidationBanner;

/** Acts on a validation banner's action button. */
public interface BannerActionHandler {
    void onBannerAction(AdValidationBanner banner, int actionId);
}
