package app.core;

import android.graphics.drawable.Drawable;

/** The header of a WDS text layout: an optional image with its size, a headline and a description. */
public final class HeaderContent {
    public final Drawable image;
    public final HeaderImageSize imageSize;
    public final CharSequence headline;
    public final CharSequence description;

    public HeaderContent(Drawable image, HeaderImageSize imageSize, CharSequence headline, CharSequence description) {
        this.image = image;
        this.imageSize = imageSize;
        this.headline = headline;
        this.description = description;
    }
}
