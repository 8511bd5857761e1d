package X;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;

/**
 * Starts the ad-creation flow for a request: its entry, the stepped ad-creation hub.
 */
public class AdCreationLauncher {

    /**
     * Starts the ad-creation screen with the request's entry point, ad type and, for a link ad,
     * the link as extras.
     */
    public void launch(Context context, AdCreationRequest request) {
        Intent intent = new Intent(context, SteppedAdCreationHubActivity.class);
        intent.putExtra("entry_point", request.entryPoint.name());
        intent.putExtra("ad_type", request.adType);
        if (request instanceof LinkAdCreationRequest) {
            intent.putExtra("link", ((LinkAdCreationRequest) request).link);
        }
        context.startActivity(intent);
    }

    /** Starts the ad creation from an upsell sheet (the key's entry) with the items it suggested. */
    public void start(Context context, app.core.AdDetailsEventKey entry, java.util.List items, int adType) {
        context.startActivity(new Intent(context, SteppedAdCreationHubActivity.class).putExtra("entry_point", entry.name())
                .putExtra("ad_type", adType).putParcelableArrayListExtra("ad_items", new java.util.ArrayList<>((java.util.List<android.os.Parcelable>) items)));
    }
}
