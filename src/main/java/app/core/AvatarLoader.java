package app.core;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Shows an image that is kept on this machine, named by its address.
 */
public class AvatarLoader {
    public void load(ImageView view, String url) {
        view.setImageURI(Uri.parse(url));
    }
}
