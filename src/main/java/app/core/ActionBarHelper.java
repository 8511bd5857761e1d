package app.core;

import android.widget.TextView;

/** View, animation and error helpers the app's code calls. */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    /** Empties the text view. */
    public static void clear(TextView view) {
        view.setText("");
    }
}
