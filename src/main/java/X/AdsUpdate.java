package X;

import app.core.BillingAction;

/** An update the ad settings page shows: the billing action the ad account still needs. */
public class AdsUpdate {
    public final BillingAction action;

    public AdsUpdate(BillingAction action) {
        this.action = action;
    }
}
