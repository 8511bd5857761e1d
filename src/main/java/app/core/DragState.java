/*
 * Holds only plain mutable fields and no methods, so the code running a drag sets and reads them.
 */
package app.core;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views and state of a drag in progress. */
public class DragState {
    public Handler handler;
    public Runnable runnable;
    public DragImageView dragView;
    public Object source;
    public ImageView dragImage;
    public float touchX;
    public float touchY;
    public View background;
    public TextView hintText;
    public View scrim;
    public View dropTarget;
    public View dragLayer;
    /**
     * Always two entries; the final array is reused, so its values are overwritten rather than
     * replaced.
     */
    public final int[] location = new int[2];
}
