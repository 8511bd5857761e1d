package com.lanvedor.status.archive.banner;

import android.view.View;

/** The status archive's banner, shown as the archive list's header. */
public class StatusArchiveBannerViewComponent {
    public final View bannerView;

    public StatusArchiveBannerViewComponent(View bannerView) {
        this.bannerView = bannerView;
    }
}
