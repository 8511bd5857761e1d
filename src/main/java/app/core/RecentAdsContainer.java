package app.core;

import java.util.List;

/**
 * The recent boosted ads of a page, newest first as the server lists them.
 */
public class RecentAdsContainer {
    public final List ads;

    public RecentAdsContainer(List ads) {
        this.ads = ads;
    }
}
