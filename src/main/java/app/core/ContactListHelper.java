package app.core;

import android.widget.TextView;

/** List and view helpers the app's code calls. */
public final class ContactListHelper {
    /** The preferences it reads, for the callers that hold one. */
    public final android.content.SharedPreferences preferences;

    private ContactListHelper() {
        this.preferences = null;
    }

    public ContactListHelper(android.content.SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Empties the text view. */
    public static void reset(TextView view) {
        view.setText("");
    }

    /** Whether the collection is null or holds nothing. */
    public static boolean isNullOrEmpty(java.util.Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNonEmpty(java.util.List list) {
        return !list.isEmpty();
    }

    /** The text view with the id under the root, or null. */
    public static TextView findTextView(android.view.View root, int id) {
        return root.findViewById(id);
    }
}
