package app.core;

import android.widget.TextView;

/** List and view helpers the app's code calls. */
public final class ContactListHelper {
    private ContactListHelper() {
    }

    /** Empties the text view. */
    public static void reset(TextView view) {
        view.setText("");
    }

    public static boolean isNonEmpty(java.util.List list) {
        return !list.isEmpty();
    }
}
