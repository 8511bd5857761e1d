package app.core;

import android.graphics.Bitmap;

import java.util.List;

/**
 * What the avatar profile-photo screen shows: the chosen background colour, the avatar picture,
 * the poses, the palette, and whether there is a change to save, a load running, and Done enabled.
 */
public final class AvatarBackgroundState {
    public final AvatarBackgroundColorItem selectedColor;
    public final Bitmap photo;
    public final List entries;
    public final List colors;
    public final boolean hasChanges;
    public final boolean isLoading;
    public final boolean isEnabled;

    public AvatarBackgroundState(AvatarBackgroundColorItem selectedColor, Bitmap photo, List entries, List colors, boolean hasChanges, boolean isLoading, boolean isEnabled) {
        this.selectedColor = selectedColor;
        this.photo = photo;
        this.entries = entries;
        this.colors = colors;
        this.hasChanges = hasChanges;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
    }
}
