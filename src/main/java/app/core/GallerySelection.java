package app.core;

import android.net.Uri;

import java.util.ArrayList;

/** The media picked in the gallery, in the order they were tapped. */
public class GallerySelection {
    public final ArrayList<Uri> picked = new ArrayList<>();

    /** Picks the media, or drops it when it was picked. */
    public void toggle(Uri uri) {
        if (!picked.remove(uri)) {
            picked.add(uri);
        }
    }
}
