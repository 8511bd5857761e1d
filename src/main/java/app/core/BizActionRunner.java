package app.core;

import android.app.Activity;
import android.content.Intent;

import com.lanvedor.jid.UserJid;

/**
 * Opens the ads center of a business. The ads center is the ads-management screen, opened by its
 * class name with the business's jid and the entry point it was opened from.
 */
public class BizActionRunner {
    public static final String ADS_CENTER_CLASS = "com.lanvedor.adscreation.lwi.ui.hub.HubManageAdsActivity";

    public AdsCenterListener lastListener;

    public void showAdsCenter(Activity activity, AdsCenterListener listener, UserJid jid, int entryPoint) {
        lastListener = listener;
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), ADS_CENTER_CLASS);
        intent.putExtra("jid", jid);
        intent.putExtra("entry_point", entryPoint);
        activity.startActivity(intent);
    }

    /** The last product event run, with the activity it ran on. */
    public ProductEvent lastEvent;

    /** Runs the product screen's event. */
    public void run(Activity activity, ProductEvent event) {
        lastEvent = event;
    }
}
