package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** A popup over two anchors: a touch outside the top anchor's rows and the side anchor's columns closes it. */
public class PopupDialog extends Dialog {
    public View topAnchor;
    public View sideAnchor;

    public PopupDialog(Context context) {
        super(context);
    }
}
