package app.core;

import android.net.Uri;

/**
 * The media chosen for a draft.
 */
public class DraftSelection {
    public final Uri uri;
    public final MediaType mediaType;

    public DraftSelection(Uri uri, MediaType mediaType) {
        this.uri = uri;
        this.mediaType = mediaType;
    }
}
