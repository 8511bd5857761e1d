package app.core;

import android.app.Activity;

import com.facebook.payments.dcp.xapp.controller.InAppPurchaseControllerBase;

/**
 * The activity's in-app purchase controller, as the activity component provides it.
 */
public class InAppPurchaseController extends ControllerConfig {
    public InAppPurchaseController(Activity activity, InAppPurchaseControllerBase base) {
        super(activity, base);
    }
}
