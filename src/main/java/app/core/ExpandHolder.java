package app.core;

import android.widget.PopupWindow;

/** An expanded popup that a touch collapses and closes (TouchDispatcher 19). */
public class ExpandHolder {
    public boolean expanded;
    public PopupWindow popup;
}
