package app.core;

/** A link to follow for the ad, such as an alert's button. */
public class ManageAdsEvent extends AdDetailsResult {
    public final String adUri;

    /** 0 for a link; the manage-ads root's events: 1, the page login's app came back while an account waits for it. */
    public final int kind;

    public ManageAdsEvent(String adUri) {
        this.adUri = adUri;
        this.kind = 0;
    }

    public ManageAdsEvent(int kind) {
        this.adUri = null;
        this.kind = kind;
    }
}
