package com.lanvedor.wds.components.banners;

/** What a banner shows: its icon and its text. */
public final class WDSBannerState {
    public final int iconRes;
    public final CharSequence text;

    public WDSBannerState(int iconRes, CharSequence text) {
        this.iconRes = iconRes;
        this.text = text;
    }
}
