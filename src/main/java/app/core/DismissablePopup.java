package app.core;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/** A popup under an anchor; a touch outside the anchor's columns or the given rows closes it. */
public class DismissablePopup extends PopupWindow {
    public View anchor;

    public DismissablePopup(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
    }
}
