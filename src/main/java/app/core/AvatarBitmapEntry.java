package app.core;

import android.graphics.Bitmap;

/**
 * A pose of the avatar: its rendered picture, its name, the palette index of the background it is
 * shown on and whether it is the chosen pose.
 */
public final class AvatarBitmapEntry implements AvatarBackgroundEntry {
    public final Bitmap bitmap;
    public final String label;
    public final int colorIndex;
    public final boolean selected;

    public AvatarBitmapEntry(Bitmap bitmap, String label, int colorIndex, boolean selected) {
        this.bitmap = bitmap;
        this.label = label;
        this.colorIndex = colorIndex;
        this.selected = selected;
    }
}
