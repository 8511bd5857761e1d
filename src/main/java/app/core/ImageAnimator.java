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

    public ImageAnimator() {
    }

    /** The popup that grows the pressed image from its bounds, showing the row's image. */
    public ImageAnimator(android.widget.ImageView pressedView, ImageRowData data, Object animationSpec, int[][] values) {
        super(pressedView.getContext());
        this.pressedView = pressedView;
        this.values = values;
        android.widget.ImageView enlarged = new android.widget.ImageView(pressedView.getContext());
        enlarged.setImageDrawable(data.image);
        setContentView(enlarged);
    }
}
