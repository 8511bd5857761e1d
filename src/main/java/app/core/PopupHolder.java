package app.core;

import android.widget.PopupWindow;

/** A popup that a touch outside it closes (TouchDispatcher 7). */
public class PopupHolder {
    public PopupWindow popup;
}
