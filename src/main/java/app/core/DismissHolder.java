package app.core;

import android.widget.PopupWindow;

/** A popup, if shown, that a touch closes (TouchDispatcher 12). */
public class DismissHolder {
    public PopupWindow popup;
}
