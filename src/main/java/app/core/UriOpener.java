package app.core;

import android.net.Uri;

/** Something that names a URI to open. */
public interface UriOpener {
    Uri getUri();
}
