package app.core;

import android.net.Uri;

/** An item an action is taken on, with the URI of its content. */
public class ActionMode {
    public Uri uri;

    public Uri getUri() {
        return uri;
    }
}
