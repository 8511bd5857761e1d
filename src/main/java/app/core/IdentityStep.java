package app.core;

/** Loads the ads identity of the account (AdGroupActionStep 8) and keeps its upload id (AdsPublishStep 18). */
public class IdentityStep extends IqHolder {
    public final com.lanvedor.adscreation.lwi.viewmodel.request.facebook.WAAdIdentityLoader loader;

    public IdentityStep(SessionCache holder, com.lanvedor.adscreation.lwi.viewmodel.request.facebook.WAAdIdentityLoader loader) {
        super(holder);
        this.loader = loader;
    }
}
