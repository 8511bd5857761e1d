package app.core;

import com.facebook.payments.dcp.xapp.controller.InAppPurchaseControllerBase;

import java.util.List;
import java.util.Map;

/**
 * A purchase sync's delivery: the controller that gets the purchases, the purchases and the
 * properties that go with them.
 */
public class PurchaseSyncCallback implements PurchaseCallback {
    public final InAppPurchaseControllerBase controller;
    public final List purchases;
    public final Map properties;

    public PurchaseSyncCallback(InAppPurchaseControllerBase controller, List purchases, Map properties) {
        this.controller = controller;
        this.purchases = purchases;
        this.properties = properties;
    }
}
