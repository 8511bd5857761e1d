package app.core;

/**
 * The purchase to acknowledge to the billing service, named by its token.
 */
public class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
