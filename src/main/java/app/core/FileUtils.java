package app.core;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * New ids for the entry points of screens, and the text of input views.
 */
public final class FileUtils {
    /** The value of a shown view in a visibility or alpha live data: View.VISIBLE. */
    public static Integer visibleValue() {
        return android.view.View.VISIBLE;
    }

    /** The view with the id inside the given view; null when there is none. */
    public static android.view.View findView(android.view.View view, int id) {
        return view.findViewById(id);
    }

    private static final AtomicInteger LAST_ID = new AtomicInteger();

    private FileUtils() {
    }

    /** The file with the given name inside the folder. */
    public static java.io.File childFile(java.io.File folder, String name) {
        return JsonUtils.resolve(folder, name);
    }

    public static Integer newId() {
        return LAST_ID.incrementAndGet();
    }

    public static String getText(com.lanvedor.registration.view.FormFieldText view) {
        return view.getText().trim();
    }

    public static String getText(android.widget.TextView view) {
        return view.getText().toString().trim();
    }

    /** A new transaction of the activity's fragments. */
    public static TransactionBuilder beginTransaction(FragmentActivity activity) {
        return new TransactionBuilder(activity.getSupportFragmentManager().beginTransaction());
    }

    /** The view with the id inside the item view, or null. */
    public static android.view.View findViewById(android.view.View itemView, int id) {
        return itemView.findViewById(id);
    }

    public static String getString(android.content.Context context, int stringRes) {
        return context.getString(stringRes);
    }

    public static int getInt(android.content.SharedPreferences preferences, String key) {
        return preferences.getInt(key, 0);
    }

    /** Throws a NullPointerException when the object is null. */
    public static void checkNotNullObject(Object object) {
        java.util.Objects.requireNonNull(object);
    }

    /**
     * The channel appeal screens' buttons, by kind, through the shared click dispatcher: 44 goes on
     * from the review request to choosing a reason, 45 requests a review of the geosuspension, 46
     * shows the review's outcome.
     */
    public static void setClickListener(android.view.View view, BaseActivityWithAbProps activity, int kind) {
        view.setOnClickListener(new ClickDispatcher(activity, kind));
    }

    /** Whether the app holds the permission. */
    public static boolean hasPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** A notice's source before a screen names one: 0. */
    public static MutableLiveData<Object> defaultSource() {
        return new MutableLiveData<>(0);
    }

    /** A new empty file in the temporary folder. */
    public static java.io.File tempFile() {
        try {
            return java.io.File.createTempFile("w4y", null);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** An empty list with room for the items of the list. */
    public static java.util.List newArrayList(java.util.List items) {
        return new java.util.ArrayList(items.size());
    }

    /** A list of the one item. */
    public static java.util.List singletonList(Object item) {
        return java.util.Collections.singletonList(item);
    }
}
