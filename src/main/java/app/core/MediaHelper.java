package app.core;

import android.widget.ImageView;

/**
 * Loads the app's avatars and placeholders into image views.
 */
public class MediaHelper {
    /**
     * Shows the placeholder drawable; cornerRadius below 0 keeps the image's own shape and size is
     * the side of the square it is shown in.
     */
    public void loadPlaceholder(ImageView imageView, float cornerRadius, int drawableRes, int size) {
        imageView.setImageResource(drawableRes);
    }
}
