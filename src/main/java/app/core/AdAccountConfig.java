package app.core;

import org.json.JSONObject;

/**
 * How the ad-account settings screen loads the account: the gate (the default WA ad account
 * belongs to the registered phone number, so there is none before registration), the loader that
 * runs GraphQL requests, and the request for the default WA ad account's info, read by
 * {@link FetchWaAdAccountInfoParser}.
 */
public class AdAccountConfig {
    /** The document of the default WA ad account's info; it takes no variables. */
    public static final long FETCH_WA_AD_ACCOUNT_INFO = 6630417223714285L;

    public final AdAccountConfig featureGate = this;
    public final MeManager meManager;
    public final ResponseHelper loader;
    public final GraphResponse request;

    public AdAccountConfig(MeManager meManager, ResponseHelper loader, AdAccountInfo accountInfo) {
        this.meManager = meManager;
        this.loader = loader;
        GraphRequestHelper builder = new GraphRequestHelper();
        GraphRequestHelper.applyAccount(accountInfo, null, builder);
        GraphRequestHelper.configure(builder, new FetchWaAdAccountInfoParser(new LwiAnalytics(), new CurrencyFormatter(), loader), new JSONObject(), FETCH_WA_AD_ACCOUNT_INFO);
        this.request = GraphRequestHelper.build(null, builder);
    }

    /** True once the account has a registered phone number. */
    public boolean isEnabled() {
        return meManager.getRawNumber() != null;
    }
}
