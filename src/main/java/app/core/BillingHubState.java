package app.core;

/**
 * The user opens the billing hub.
 */
public final class BillingHubState extends AccountSettingsViewState {
    public static final BillingHubState INSTANCE = new BillingHubState();

    private BillingHubState() {
    }
}
