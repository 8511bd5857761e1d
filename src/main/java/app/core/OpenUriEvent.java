package app.core;

import android.net.Uri;

/** Opens the link in the app that views it. */
public class OpenUriEvent extends ViewEvent {
    public final Uri uri;

    public OpenUriEvent(Uri uri) {
        this.uri = uri;
    }
}
