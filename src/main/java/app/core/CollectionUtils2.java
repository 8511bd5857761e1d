package app.core;

import java.util.Date;

/** Collection, view and time helpers the app's code calls. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** The date as milliseconds since the epoch. */
    public static long getTimestamp(Date date) {
        return date.getTime();
    }

    /** Appends the text (a clause joiner such as " AND ") to the builder and returns the builder. */
    public static StringBuilder appendAnd(StringBuilder builder, String text) {
        return builder.append(text);
    }

    /** Waits for the future to finish and returns its value; its failure is thrown to the caller. */
    public static Object awaitQuietly(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException, InterruptedException {
        return future.get();
    }

    /** Finds the TextView with the id under the view. */
    public static android.widget.TextView findView(android.view.View view, int id) {
        return (android.widget.TextView) view.findViewById(id);
    }

    /** Passes each element to the action, in iteration order. */
    public static void forEach(Iterable elements, java.util.function.Consumer action) {
        for (Object element : elements) {
            action.accept(element);
        }
    }

    /** Whether the collection is neither null nor empty. */
    public static boolean isNotEmpty(java.util.Collection collection) {
        return collection != null && !collection.isEmpty();
    }

    /** An iterator over the elements. */
    public static java.util.Iterator iterate(Iterable elements) {
        return elements.iterator();
    }

    /** A fixed-size list of the values, in their order. */
    public static java.util.List<String> listOf(String... values) {
        return java.util.Arrays.asList(values);
    }

    /** Advances the iterator and returns the UserJid it reached. */
    public static com.lanvedor.jid.UserJid nextUserJid(java.util.Iterator iterator) {
        return (com.lanvedor.jid.UserJid) iterator.next();
    }

    /** Sets the button's text to the color resource, resolved through the context. */
    public static void setButtonTextColor(android.content.Context context, android.widget.TextView button, int colorRes) {
        button.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
    }

    /** Makes the activity's view with the id visible. */
    public static void show(android.app.Activity activity, int id) {
        activity.findViewById(id).setVisibility(android.view.View.VISIBLE);
    }

    /** The value as the only selection argument of a database query. */
    public static String[] singleArg(String value) {
        return new String[]{value};
    }

    /** Unboxes a Long; a null value throws NullPointerException. */
    public static long toLong(Long value) {
        return value.longValue();
    }

    /** Gives the toolbar the navigation icon, which goes back. */
    public static void setNavigationIcon(android.app.Activity activity, androidx.appcompat.widget.Toolbar toolbar, AdsLocale locale, int iconRes) {
        toolbar.setNavigationIcon(iconRes);
        toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
    }

    /** Makes the toolbar the activity's action bar, with the navigation icon that goes back. */
    public static void setupToolbar(androidx.appcompat.app.AppCompatActivity activity, androidx.appcompat.widget.Toolbar toolbar, AdsLocale locale, int navigationIcon) {
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(navigationIcon);
    }
}
