package app.core;

import java.util.List;

/** List and text helpers the app's code calls. */
public final class DraftUtils {
    private DraftUtils() {
    }

    /** The first item of a list the caller knows is not empty. */
    public static Object getItem(List items) {
        return items.get(0);
    }

    /** The list's first element; an empty list throws NoSuchElementException. */
    public static Object getFirst(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static String getText(com.lanvedor.registration.view.FormFieldText field) {
        return field.getText().trim();
    }

    /** View.GONE for a non-zero hidden flag, else View.VISIBLE. */
    public static int toVisibility(int hidden) {
        return hidden != 0 ? android.view.View.GONE : android.view.View.VISIBLE;
    }

    /** The string under the name; throws a JSONException when the field is missing. */
    public static String getStringValue(String name, org.json.JSONObject json) throws org.json.JSONException {
        return json.getString(name);
    }

    /** A list that can be added to, holding the items in their order. */
    public static java.util.ArrayList mutableCopy(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }
}
