package app.core;

/**
 * Receives the billing service's answer to an acknowledgement and keeps it.
 */
public class AcknowledgeResultListener {
    public BillingResponseCode responseCode;

    public void onAcknowledgeResponse(BillingResponseCode responseCode) {
        this.responseCode = responseCode;
    }
}
