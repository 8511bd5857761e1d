package app.core;

import java.util.List;

/** List helpers the app's code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int sizeOf(List list) {
        return list.size();
    }

    /**
     * Adds the entry to the set builder, then returns the shared preferences the provider
     * supplies.
     */
    public static SharedPrefs addAndGet(ChatSummaryBuilder builder, Object entry, InstanceProvider sharedPrefsProvider) {
        builder.addElement(entry);
        return ProviderUtils.getSharedPrefs(sharedPrefsProvider);
    }

    /** The error code shown when a payment failed without a code of its own: billing failed. */
    public static int getDefaultErrorCode() {
        return 4;
    }

    /** Sets the live data to the boolean. */
    public static void setValue(androidx.lifecycle.MutableLiveData liveData, boolean value) {
        liveData.setValue(Boolean.valueOf(value));
    }

    /** View.VISIBLE for a non-zero shown flag, else View.GONE. */
    public static int visibilityOf(int shown) {
        return shown != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    /** The array's items as a list. */
    public static java.util.List asList(Object[] items) {
        return new java.util.ArrayList(java.util.Arrays.asList(items));
    }

    /** Gives the view the string as its content description, for screen readers. */
    public static void bindText(android.app.Activity activity, android.view.View view, int stringId) {
        view.setContentDescription(activity.getString(stringId));
    }

    /** The list's first element; an empty list throws. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The object's text field; an absent field throws. */
    public static String getString(String name, org.json.JSONObject json) throws org.json.JSONException {
        return json.getString(name);
    }

    /** The values as a list, with last put at the index. */
    public static java.util.List asListWithLast(Long last, Long[] values, int index) {
        values[index] = last;
        return java.util.Arrays.asList(values);
    }

    /** Sets the flag's live data to the value. */
    public static void setFlag(androidx.lifecycle.MutableLiveData liveData, boolean value) {
        liveData.setValue(Boolean.valueOf(value));
    }

    /** The view visibility of a flag: VISIBLE for 1, GONE otherwise. */
    public static int toVisibility(int shown) {
        return shown == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    public static android.view.View findView(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The field's text; "" for none. */
    public static String getText(android.widget.EditText field) {
        return field.getText() == null ? "" : field.getText().toString();
    }

    /** Posts the flag as the live value. */
    public static void setBooleanValue(MutableLiveValue value, boolean flag) {
        value.postValue(flag);
    }

    /** The list's first item, null when it is empty. */
    public static Object firstOf(java.util.List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** The list's first item, null when it is empty. */
    public static Object firstOrNull(java.util.List items) {
        return firstOf(items);
    }

    /** A new empty list for the owner's items; the owner must not be null. */
    public static <T> java.util.ArrayList<T> createList(Object owner) {
        Checks2.checkNotNull(owner);
        return new java.util.ArrayList<>();
    }
}
