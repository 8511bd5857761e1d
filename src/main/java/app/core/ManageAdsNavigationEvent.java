package app.core;

import android.net.Uri;

/** Opens the link in the app that views it. */
public class ManageAdsNavigationEvent extends ViewEvent {
    public final Uri uri;

    public ManageAdsNavigationEvent(Uri uri) {
        this.uri = uri;
    }
}
