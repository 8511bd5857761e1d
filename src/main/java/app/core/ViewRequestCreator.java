package app.core;

import android.net.Uri;
import android.widget.ImageView;

/** Loads a picture's thumbnail into its view. */
public class ViewRequestCreator {
    public void load(Uri uri, ImageView view) {
        view.setImageURI(uri);
        view.setContentDescription(uri.toString());
    }
}
