package app.core;

/**
 * The payment hub page of the marketing account: its address and the account's asset id.
 */
public class PaymentHubInfo {
    public final String url;
    public final String assetId;

    public PaymentHubInfo(String url, String assetId) {
        this.url = url;
        this.assetId = assetId;
    }
}
