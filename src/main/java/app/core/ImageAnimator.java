package app.core;

import android.view.View;
import android.widget.PopupWindow;

/** A popup of choices picked by sliding a finger onto one and releasing (TouchDispatcher 16). */
public class ImageAnimator extends PopupWindow {
    public final int[] location = new int[2];
    public View pressedView;
    /** Each child's values, reported when it is picked. */
    public int[][] values;
    public SelectionListener listener;
}
