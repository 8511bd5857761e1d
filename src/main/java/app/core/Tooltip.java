package app.core;

import android.widget.PopupWindow;

/** A tooltip shown in a popup. */
public class Tooltip extends PopupWindow {
}
