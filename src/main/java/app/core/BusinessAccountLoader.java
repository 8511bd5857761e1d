package app.core;

/**
 * Loads the business account of the payment service; the billing account comes back as it is.
 */
public class BusinessAccountLoader {
    public void load(BusinessAccountCallback callback) {
        callback.onLoaded();
    }
}
