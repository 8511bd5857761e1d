package app.core;

import android.view.View;
import android.widget.TextView;

/** Small view helpers: a visibility from a flag, a row that is a text view. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** VISIBLE when shown, else GONE. */
    public static int visibilityOf(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    public static TextView asTextView(View view) {
        return (TextView) view;
    }
}
