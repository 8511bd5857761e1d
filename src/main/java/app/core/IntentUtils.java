package app.core;

import java.util.HashMap;
import org.json.JSONObject;
import org.json.JSONArray;
import java.util.List;
import android.content.Intent;

/**
 * Used by ParameterMap.
 */
public class IntentUtils {
    /** A new, empty hash map. */
    public static HashMap newMap() {
        return new HashMap();
    }

    /** A new, empty JSON object. */
    public static JSONObject newJsonObject() {
        return new JSONObject();
    }

    /** Puts the value under the key of the target object, then returns a new, empty JSON array. */
    public static JSONArray newJsonArray(JSONObject value, String key, JSONObject target) throws org.json.JSONException {
        target.put(key, value);
        return new JSONArray();
    }

    /** The value of the map entry. */
    public static Object getValue(java.util.Map.Entry entry) {
        return entry.getValue();
    }

    /** True when the list has at least one item. */
    public static boolean hasItems(List list) {
        return !list.isEmpty();
    }

    /** The number boxed. */
    public static Integer box(int value) {
        return Integer.valueOf(value);
    }

    public static Intent newIntent() {
        return new Intent();
    }


    /** The file with the name in the directory, which is made first when it does not exist. */
    public static java.io.File resolveFile(java.io.File directory, String name) {
        directory.mkdirs();
        return new java.io.File(directory, name);
    }

    /** The job the builder describes, ready to be queued. */
    public static SyncWorkRequest buildRequest(SyncRequestBuilder builder) {
        return new SyncWorkRequest(builder);
    }

    public static android.content.ContentValues newContentValues() {
        return new android.content.ContentValues();
    }

    /** A dialog builder on the activity. */
    public static DialogBuilder dialogBuilder(android.app.Activity activity) {
        return new DialogBuilder(activity);
    }

    /** GONE (8) when the flag is not 0, else VISIBLE. */
    public static int goneIf(int flag) {
        return flag != 0 ? 8 : 0;
    }

    /** The number as a Long. */
    public static Long wrapLong(int value) {
        return (long) value;
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /** Redraws the activity's options menu from the executor, once a collection change is done. kind names the change. */
    public static void executeTask(java.util.concurrent.Executor executor, android.app.Activity activity, int kind) {
        executor.execute(activity::invalidateOptionsMenu);
    }

    public static String getStringExtra(android.os.Bundle arguments, String key) {
        return arguments.getString(key);
    }

    /** True for a list with at least one element. */
    public static boolean isNotEmpty(List list) {
        return !list.isEmpty();
    }

    /** The error of a value no branch expects. */
    public static RuntimeException unexpected() {
        return new IllegalStateException("Unexpected value");
    }

    /** The action bar of the order screen's host, which the step's title goes on. */
    public static androidx.appcompat.app.ActionBar findActionBar(ToolbarHostActivity host, int titleRes) {
        return host.getSupportActionBar();
    }

    /** The appeal options: the id under the key. */
    public static org.json.JSONObject newOptions(String id, String key, org.json.JSONObject input) throws org.json.JSONException {
        return new org.json.JSONObject().put(key, id);
    }

    /**
     * Resets the view: an input view's text is cleared, so a new hint shows; another view is
     * shown again. None is skipped.
     */
    public static void resetView(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText("");
        } else if (view != null) {
            view.setVisibility(android.view.View.VISIBLE);
        }
    }

    /** The file of the name in the folder. */
    public static java.io.File newFile(java.io.File folder, String name) {
        return new java.io.File(folder, name);
    }

    /** A new, empty map that keeps its keys in the order they were put. */
    public static java.util.Map createMap() {
        return new java.util.LinkedHashMap();
    }

    /** The failure of a branch that no result reaches. */
    public static RuntimeException unreachable() {
        return new IllegalStateException("Unexpected result");
    }

    public static java.util.HashMap newHashMap() {
        return new java.util.HashMap();
    }
    /** The file with the name inside the folder. */
    public static java.io.File getChildFile(java.io.File folder, String name) {
        return new java.io.File(folder, name);
    }

    /** Hides the view (gone), when there is one. */
    public static void hideView(android.view.View view) {
        if (view != null) {
            view.setVisibility(android.view.View.GONE);
        }
    }

    /** The context of the view. */
    public static android.content.Context getContext(android.view.View view) {
        return view.getContext();
    }

    /** The parser's value of the row's child with the tag; a DbException when there is none or it does not parse. */
    public static Object parseValue(DbRow row, NodeAttributes parser, String tag) throws DbException {
        return NodeParser.parseChild(row, parser, new String[]{tag});
    }
}
