package app.core;

import com.lanvedor.wds.components.banners.WDSBanner;

/** Hands a dismissed promo banner's category to its holder's dismiss action. */
public class BannerDismissListener implements WDSBanner.OnDismissListener {
    public final PromoBannerHolder holder;
    public final StatusCategory category;

    public BannerDismissListener(PromoBannerHolder holder, StatusCategory category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public void onDismiss() {
        holder.onDismiss.invoke(category);
    }
}
