package app.core;

import android.view.View;

/** The body of a status being played, drawn again when what it shows changes. */
public class StatusBody {
    public final View view;

    public StatusBody(View view) {
        this.view = view;
    }

    public void refresh() {
        view.requestLayout();
        view.invalidate();
    }
}
