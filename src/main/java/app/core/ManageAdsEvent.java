package app.core;

/** A link to follow for the ad, such as an alert's button. */
public class ManageAdsEvent extends AdDetailsResult {
    public final String adUri;

    public ManageAdsEvent(String adUri) {
        this.adUri = adUri;
    }
}
