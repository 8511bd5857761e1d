/*
 * Holds a billing gateway, a business profile manager, a gallery item model, a dispatcher and chat
 * settings, all fixed at construction. It also keeps a public error message and a finished flag
 * that other code can change. The constructor passes no argument to a null check.
 */
package app.core;

public class SubscriptionTaskD extends BaseManager {

    public final BusinessProfileManager preferences;
    public final ChatSettings logger;
    public boolean isFinished;
    public final BillingGateway billingClient;
    public final Dispatcher clock;
    public final GalleryItemModel listener;
    public String errorMessage;

    public SubscriptionTaskD(BillingGateway billingClient, BusinessProfileManager preferences, GalleryItemModel listener, Dispatcher clock, ChatSettings logger) {
        super();
        this.clock = clock;
        this.logger = logger;
        this.listener = listener;
        this.preferences = preferences;
        this.billingClient = billingClient;
        this.errorMessage = ""; // Initialize to empty string
        this.isFinished = false; //initialize boolean
    }

}
