package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Small view and value helpers of the ads rows. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    /** The layout inflated for the parent, not attached to it. */
    public static View inflate(LayoutInflater inflater, ViewGroup parent, int layoutRes) {
        return inflater.inflate(layoutRes, parent, false);
    }

    /** The view's layout params as margin params (new ones when it has none of that kind). */
    public static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        return params == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(params);
    }

    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The error of a property read before it was set. */
    public static Throwable uninitializedProperty(String name) {
        return new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
