package app.core;

/** The billing state of the ad account: the action it still requires, or null when none. */
public class BillingStatus {
    public final CampaignInfo requiredAction;

    public BillingStatus(CampaignInfo requiredAction) {
        this.requiredAction = requiredAction;
    }

    public CampaignInfo getInfo() {
        return requiredAction;
    }
}
