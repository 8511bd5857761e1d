package app.core;

import com.lanvedor.wds.components.banners.WDSBannerState;

/** Builds a banner's state from its icon and its text. */
public class BannerBuilder {
    public BannerIcon icon;
    public CharSequence text;

    public WDSBannerState build() {
        return new WDSBannerState(icon.res, text);
    }
}
