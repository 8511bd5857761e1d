package app.core;


/** Time, live data, cursor, preference, fragment and screen helpers the app's code calls. */
public final class Clock {
    private Clock() {
    }

    /** The current wall-clock time in milliseconds since the epoch. */
    public static Double now() {
        return (double) System.currentTimeMillis();
    }

    /** Posts the flag to the live data, from any thread. */
    public static void apply(androidx.lifecycle.MutableLiveData liveData, boolean value) {
        liveData.postValue(Boolean.valueOf(value));
    }

    /** Appends the label and the value to the builder and returns the whole text. */
    public static String buildMessage(String label, StringBuilder builder, Object value) {
        return builder.append(label).append(value).toString();
    }

    /** Hilt's check that a fragment is re-attached to the activity its context wrapper was made for. */
    public static void checkState(boolean sameActivity) {
        if (!sameActivity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
    }

    /** The fragment's layout inflater cloned into Hilt's fragment context wrapper, as Hilt fragments inflate. */
    public static android.view.LayoutInflater cloneInContext(android.view.LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, fragment));
    }

    /** The fragment's layout inflater cloned into Hilt's fragment context wrapper, as Hilt fragments inflate. */
    public static android.view.LayoutInflater cloneInflater(android.view.LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        return cloneInContext(inflater, fragment);
    }

    /** The fragment's layout inflater cloned into Hilt's fragment context wrapper, as Hilt fragments inflate. */
    public static android.view.LayoutInflater wrapInflater(android.view.LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        return cloneInContext(inflater, fragment);
    }

    /** The text, the separator and then the name: for example ("screen", "id", ':') gives "id:screen". */
    public static String format(String name, CharSequence text, char separator) {
        return new StringBuilder().append(text).append(separator).append(name).toString();
    }

    /** Appends the separator and the key to the builder and returns the whole key: ("size", "name", '_') gives "name_size". */
    public static String sanitizeKey(String key, StringBuilder builder, char separator) {
        return builder.append(separator).append(key).toString();
    }

    /** The size of the activity's display in pixels. */
    @SuppressWarnings("deprecation")
    public static android.graphics.Point getDisplaySize(android.app.Activity activity) {
        android.graphics.Point size = new android.graphics.Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /** The long stored under the key, or 0 when there is none. */
    public static long getLong(android.content.SharedPreferences preferences, String key) {
        return preferences.getLong(key, 0L);
    }

    /** True when the fragment is attached to an activity. */
    public static boolean isActivityAttached(androidx.fragment.app.Fragment fragment) {
        return fragment.getActivity() != null;
    }

    /** Starts the suspend block as a new coroutine in the scope and returns its job. */
    public static kotlinx.coroutines.Job launch(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** Starts the suspend block as a new coroutine in the scope and returns its job. */
    public static kotlinx.coroutines.Job launchCoroutine(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return launch(block, scope);
    }

    /**
     * Observes the live data for the owner's lifecycle and passes each value to the function. The
     * kind numbers the observer wrapper the app's code names; every wrapper does the same.
     */
    public static void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.LiveData liveData, kotlin.jvm.functions.Function1 onChanged, int kind) {
        liveData.observe(owner, value -> onChanged.invoke(value));
    }

    /** Posts the number to the live data, from any thread. */
    public static void post(androidx.lifecycle.MutableLiveData liveData, int value) {
        liveData.postValue(Integer.valueOf(value));
    }

    /** Posts the state number to the live data, from any thread. */
    public static void postState(androidx.lifecycle.MutableLiveData liveData, int state) {
        liveData.postValue(Integer.valueOf(state));
    }

    /** Puts the flag into the row values as 1 or 0, the way SQLite stores booleans. */
    public static void putBoolean(android.content.ContentValues values, String column, boolean value) {
        values.put(column, Integer.valueOf(value ? 1 : 0));
    }

    /** Puts the value into the map under the key. */
    public static void putEntry(Object key, java.util.Map map, Object value) {
        map.put(key, value);
    }

    /** The int in the named column of the cursor's current row. */
    public static int readInt(android.database.Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    /** The row id (the "_id" column) of the cursor's current row. */
    public static long readLong(android.database.Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
    }

    /** The text in the named column of the cursor's current row; null for a null column. */
    public static String readString(android.database.Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /** Sets the step number as the live data's value. */
    public static void record(androidx.lifecycle.MutableLiveData liveData, int step) {
        liveData.setValue(Integer.valueOf(step));
    }

    /** Sets the number as the live data's value. */
    public static void setFlag(androidx.lifecycle.MutableLiveData liveData, int value) {
        liveData.setValue(Integer.valueOf(value));
    }

    /** Sets the state number as the live data's value. */
    public static void setState(androidx.lifecycle.MutableLiveData liveData, int state) {
        liveData.setValue(Integer.valueOf(state));
    }

    /** Sets the flag as the live data's value: at once on the main thread, posted from another. */
    public static void setValue(androidx.lifecycle.MutableLiveData liveData, boolean value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            liveData.setValue(Boolean.valueOf(value));
        } else {
            liveData.postValue(Boolean.valueOf(value));
        }
    }

    /** Sets the visibility of the activity's view with the given id. */
    public static void setViewVisibility(android.app.Activity activity, int viewId, int visibility) {
        activity.findViewById(viewId).setVisibility(visibility);
    }

    /** Shows the dialog fragment in the activity's fragment manager. */
    public static void showDialog(androidx.fragment.app.DialogFragment dialog, androidx.fragment.app.FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /** Makes the layout's toolbar (id toolbar) the activity's action bar. */
    public static void setupToolbar(androidx.appcompat.app.AppCompatActivity activity) {
        activity.setSupportActionBar((androidx.appcompat.widget.Toolbar) activity.findViewById(com.lanvedor.w4y.R.id.toolbar));
    }


    /**
     * Observes the live data for the owner's lifecycle with the observer the kind names
     * (OwnerObserver).
     */
    public static void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.LiveData liveData, int kind) {
        liveData.observe(owner, new OwnerObserver(owner, kind));
    }

    public static android.content.SharedPreferences getPreferences(android.content.SharedPreferences preferences) {
        return preferences;
    }


    /** Puts the jid, as user@server, into the values under the key. */
    public static void putRawJid(android.content.ContentValues values, com.lanvedor.jid.UserJid jid, String key) {
        values.put(key, jid.user + "@" + jid.server);
    }

    /** The time of an event as the ads funnel logs it: now, in milliseconds. */
    public static Long defaultTime() {
        return System.currentTimeMillis();
    }

    /** Observes the custom item form's live value with the form's observer of the kind (AddCustomItemObserver, 91-94). */
    public static void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.LiveData liveData,
            com.lanvedor.order.smb.view.fragment.AddCustomItemFragment fragment, int kind) {
        liveData.observe(owner, new AddCustomItemObserver(fragment, kind));
    }

    /** The least length an attribute's text may have when nothing else is asked: none. */
    public static Integer defaultType() {
        return 0;
    }

    /** The greatest length an attribute's text may have when nothing else is asked: no bound. */
    public static Integer requiredType() {
        return Integer.MAX_VALUE;
    }
}
