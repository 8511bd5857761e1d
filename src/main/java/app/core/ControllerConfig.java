package app.core;

import android.content.Context;

import com.facebook.payments.dcp.xapp.controller.InAppPurchaseControllerBase;

/**
 * The in-app purchase controller with the context it connects billing from.
 */
public class ControllerConfig {
    public final Context context;
    public final InAppPurchaseControllerBase controller;

    public ControllerConfig(Context context, InAppPurchaseControllerBase controller) {
        this.context = context;
        this.controller = controller;
    }
}
