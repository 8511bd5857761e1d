package app.core;

import android.view.View;

/** A button of a WDS text layout: its text and its click listener, which may be null. */
public final class LayoutButton {
    public final View.OnClickListener clickListener;
    public final String text;

    public LayoutButton(View.OnClickListener clickListener, String text) {
        this.clickListener = clickListener;
        this.text = text;
    }
}
