package app.core;

import android.app.Application;

/**
 * Where the preview step takes the ad account's info from: the ads server, asked for the
 * business's default WhatsApp ad account, while the device is online.
 */
public class PreviewDataSource {
    public final NetworkStateManager networkState;
    public final PreviewRequestFactory requestFactory = new PreviewRequestFactory();
    /** The request's variables: the document takes none. */
    public final org.json.JSONObject params = new org.json.JSONObject();
    public final ResponseHelper responseHelper;

    public PreviewDataSource(Application application) {
        this.networkState = new NetworkStateManager(application);
        this.responseHelper = new ResponseHelper(new PageDataSource(application));
    }
}
