package app.core;

/** The row of the preview step that tells where the ad's link leads, in the flow's context. */
public class AdLinkItem extends AdListItem {
    public final AdsContext adsContext;
    public final String text;

    public AdLinkItem(AdsContext adsContext, String text) {
        super(null, 0);
        this.adsContext = adsContext;
        this.text = text;
    }
}
