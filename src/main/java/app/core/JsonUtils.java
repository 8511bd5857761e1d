package app.core;

import java.io.File;

/** Helpers the app's code calls for JSON values and paths. */
public final class JsonUtils {
    /** The screen that hosts the chat fragment. */
    public static ActivityBase2 getHost(ChatActivityFragment fragment) {
        return (ActivityBase2) fragment.requireActivity();
    }

    private JsonUtils() {
    }

    /** The file with the given name inside the directory. */
    public static File resolve(File directory, String name) {
        return new File(directory, name);
    }

    /** The array's JSON text. */
    public static String stringify(org.json.JSONArray array) {
        return array.toString();
    }

    public static android.content.Intent newIntent() {
        return new android.content.Intent();
    }

    public static ActivityComponentBase fragmentComponent(androidx.fragment.app.Fragment fragment) {
        return ActivityComponentProvider.fragmentComponent(fragment);
    }

    /** An empty map to fill. */
    public static java.util.Map newMap() {
        return new java.util.HashMap();
    }

    /** The value's text; "null" for none. */
    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    public static org.json.JSONObject newObject() {
        return new org.json.JSONObject();
    }

    /**
     * A new object holding the value under the key, made to go into the parent object (which the
     * caller puts it in).
     */
    public static org.json.JSONObject withValue(Object value, String key, org.json.JSONObject parent) throws org.json.JSONException {
        return new org.json.JSONObject().put(key, value);
    }

    /** The index counted back from the list's end: 1 gives the last element's index. */
    public static int lastIndex(java.util.List list, int fromEnd) {
        return list.size() - fromEnd;
    }

    /** The failure of a result of a kind no branch expects. */
    public static RuntimeException unexpected() {
        return new IllegalStateException("Unexpected result");
    }

    /** The dimension's size in pixels, in the activity's resources. */
    public static int getDimension(android.app.Activity activity, int dimenRes) {
        return activity.getResources().getDimensionPixelSize(dimenRes);
    }

    /** The group-call sheet's search back arrow (kind 21): it leaves the search. */
    public static void setClickAction(android.view.View view, com.lanvedor.calling.callhistory.group.GroupCallParticipantPickerSheet sheet, int kind) {
        view.setOnClickListener(v -> sheet.collapseSearch());
    }

    /** A new, empty JSON object. */
    public static org.json.JSONObject A1G() {
        return new org.json.JSONObject();
    }

    /** The list's first element. */
    public static Object firstOf(java.util.List list) {
        return list.get(0);
    }

    /** The file's uri, as text. */
    public static String toUriString(java.io.File file) {
        return android.net.Uri.fromFile(file).toString();
    }
}
