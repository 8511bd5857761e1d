package app.core;

import java.util.Comparator;
import java.util.List;

/**
 * Argument checks, lateinit errors, list, preference and activity helpers the app's code calls; an
 * instance starts activities for the screens that hold one.
 */
public final class ActivityUtils {
    public ActivityUtils() {
    }

    /** Throws a NullPointerException when the parameter at firstIndex or the one after it is null. */
    public static void checkArgsNotNull(Object first, int firstIndex, Object second) {
        Checks2.checkNotNull(first, firstIndex);
        if (second == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + (firstIndex + 1));
        }
    }

    /**
     * True when the list's first element may stay where it is without sorting, that is when the
     * list holds at most one element; the comparator is then never consulted.
     */
    public static boolean skipFirstElement(List list, Comparator comparator) {
        return list.size() <= 1;
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException lateinitError(String propertyName) {
        return new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException failNull(String propertyName) {
        return lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException illegalState(String propertyName) {
        return lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException missing(String propertyName) {
        return lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException missingField(String propertyName) {
        return lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException missingViewException(String propertyName) {
        return lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException newIllegalState(String propertyName) {
        return lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException nullFieldError(String propertyName) {
        return lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException uninitialized(String propertyName) {
        return lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException uninitializedError(String propertyName) {
        return lateinitError(propertyName);
    }

    /** The error Kotlin throws when a lateinit property is read before it is set. */
    public static kotlin.UninitializedPropertyAccessException uninitializedProperty(String propertyName) {
        return lateinitError(propertyName);
    }

    /** A one-slot format argument array holding the count. */
    public static Object[] asFormatArgs(int count) {
        return new Object[]{Integer.valueOf(count)};
    }

    /** Checks the error is not null (Kotlin's parameter check) and returns a new, empty builder for its log line. */
    public static StringBuilder createBuilder(Throwable error) {
        Checks2.checkNotNull(error, 0);
        return new StringBuilder();
    }

    /** Checks the item is not null (Kotlin's parameter check) and returns a new, empty builder for its label. */
    public static StringBuilder newLabelBuilder(Object item) {
        Checks2.checkNotNull(item, 0);
        return new StringBuilder();
    }

    /** A new editor of the preferences. */
    public static android.content.SharedPreferences.Editor getEditor(android.content.SharedPreferences preferences) {
        return preferences.edit();
    }

    /** Writes the int under the key and applies the editor. */
    public static void putInt(android.content.SharedPreferences.Editor editor, String key, int value) {
        editor.putInt(key, value).apply();
    }

    /** Writes the flag under the key and applies the change. */
    public static void putBoolean(android.content.SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Writes the flag under the key and applies the change. */
    public static void putBooleanPref(android.content.SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Writes the flag under the key and applies the change. */
    public static void setBoolean(android.content.SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** The app's default shared preferences. */
    public static android.content.SharedPreferences getPrefs(android.content.Context context) {
        return NullCheckHelper.getPreferences(context);
    }

    /** The extras of the intent that started the activity; null when it has none. */
    public static android.os.Bundle getIntentExtras(android.app.Activity activity) {
        return activity.getIntent().getExtras();
    }

    /** A new iterator over the elements. */
    public static java.util.Iterator iterate(Iterable elements) {
        return elements.iterator();
    }

    /** Puts the value into slot 1 of the format arguments. */
    public static void setArg(Object[] formatArgs, Object value) {
        formatArgs[1] = value;
    }

    /** Shows the linkified text in the text view and lets its links take clicks. */
    public static void setLinkifiedText(android.widget.TextView textView, CharSequence text) {
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        textView.setText(text);
    }

    /** Starts the activity the intent names from the context. */
    public void startActivity(android.content.Context context, android.content.Intent intent) {
        context.startActivity(intent);
    }

    /** Starts the activity the intent names from the activity, for a result under the request code. */
    public void startActivityForResult(android.app.Activity activity, android.content.Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /** Shows the Up arrow in the activity's action bar, when it has one. */
    public static void setupWindow(androidx.appcompat.app.AppCompatActivity activity) {
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Shows the Up button on the activity's action bar. */
    public static void setUpActionBar(androidx.appcompat.app.AppCompatActivity activity) {
        setupWindow(activity);
    }

    /** Shows the drawable in the image view. */
    public static void setImageResource(android.content.Context context, android.widget.ImageView view, AdsLocale locale, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    /** Shows the drawable in the image view, mirrored when the locale is written right to left. */
    public static void setIconDrawable(android.content.Context context, android.widget.ImageView view, java.util.Locale locale, int drawableRes) {
        view.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, drawableRes));
        view.setScaleX(LayoutDirection.isRtl(locale) ? -1 : 1);
    }

    /** Notes the screen's trace name on the trace. */
    public static void bindPerfTrace(PerfTraceImpl trace, String name) {
        trace.points.add("name=" + name);
    }
}
