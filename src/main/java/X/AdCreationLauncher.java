package X;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the ad-creation flow for a request. Its entry, the stepped ad-creation hub, is not in the
 * build, so it is started by class name inside the app's package.
 */
public class AdCreationLauncher {
    public static final String AD_CREATION_ACTIVITY = "com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity";

    /**
     * Starts the ad-creation screen with the request's entry point, ad type and, for a link ad,
     * the link as extras.
     */
    public void launch(Context context, AdCreationRequest request) {
        Intent intent = new Intent().setClassName(context, AD_CREATION_ACTIVITY);
        intent.putExtra("entry_point", request.entryPoint.name());
        intent.putExtra("ad_type", request.adType);
        if (request instanceof LinkAdCreationRequest) {
            intent.putExtra("link", ((LinkAdCreationRequest) request).link);
        }
        context.startActivity(intent);
    }
}
