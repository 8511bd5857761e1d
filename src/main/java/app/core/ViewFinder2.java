package app.core;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Helpers that make live data and look up optional bindings and context wrappers.
 */
public class ViewFinder2 {
    /**
     * The ads-center title resolver of the module component: optional, and absent because the
     * ads-center module is not part of this build.
     */
    public static OptionalProvider getViewFinder(Object value) {
        return new OptionalProvider(null);
    }

    /** A new live data with no value yet, of the type the caller reads. */
    public static <T> AdAccount<T> newLiveData() {
        return new AdAccount<>();
    }

    /** A new, empty result live data. */
    public static AdAccount newAdAccount() {
        return createLiveData();
    }

    /** The fragment's component context over the base context. */
    public static ContextWrapper createContextWrapper(Context context, androidx.fragment.app.Fragment fragment) {
        return ComponentContexts.create(context, fragment);
    }

    /**
     * A new live data with no value yet.
     */
    public static MutableLiveData createMutableLiveData() {
        return new MutableLiveData();
    }

    public static AdAccount createAdAccount() {
        return createLiveData();
    }

    public static AdAccount createLiveData() {
        return new AdAccount();
    }

    /** The WaTextView with the id in the activity's content. */
    public static com.lanvedor.WaTextView findWaTextView(android.app.Activity activity, int id) {
        return (com.lanvedor.WaTextView) activity.findViewById(id);
    }

    /** The image view with the id in the activity's content. */
    public static android.widget.ImageView findImageView(android.app.Activity activity, int id) {
        return (android.widget.ImageView) activity.findViewById(id);
    }

    /** The image view with the id under the view. */
    public static android.widget.ImageView findImageView(android.view.View view, int id) {
        return (android.widget.ImageView) view.findViewById(id);
    }

    public static android.content.Intent createIntent(android.content.Context context, Class<?> activityClass) {
        return new android.content.Intent(context, activityClass);
    }

    /** True only for a true Boolean. */
    public static boolean A1Q(Object flag) {
        return Boolean.TRUE.equals(flag);
    }

    /** The iterator's next pair. */
    public static Pair2 nextPair(java.util.Iterator iterator) {
        return (Pair2) iterator.next();
    }

    /** The fragment's component context over the base context. */
    public static ContextWrapper wrapContext(Context context, androidx.fragment.app.Fragment fragment) {
        return ComponentContexts.create(context, fragment);
    }

    /** The explicit intent of the activity class, as createIntent. */
    public static android.content.Intent newIntent(android.content.Context context, Class<?> activityClass) {
        return createIntent(context, activityClass);
    }

    /** The view finder built from the injector's source. */
    public static ViewFinderSource create(ViewFinderSource source) {
        return source;
    }

    /** A new live result with no value yet. */
    public static AsyncOperation create() {
        return new AsyncOperation();
    }

    /** A live result that already holds the value. */
    public static AsyncOperation immediate(Object value) {
        return new AsyncOperation(value);
    }

    /** A live state that starts with the value. */
    public static AsyncOperation mutableOf(Object value) {
        return new AsyncOperation(value);
    }

    /** A live state with no value yet. */
    public static AsyncOperation newMutable() {
        return new AsyncOperation();
    }

    /** A live data for one-time events. */
    public static AsyncOperation newEvent() {
        return new AsyncOperation();
    }

    /** The fragment's string with the value as its argument at the index. */
    public static String getFormattedString(androidx.fragment.app.Fragment fragment, String value, Object[] args, int index, int stringRes) {
        args[index] = value;
        return fragment.getString(stringRes, args);
    }

    /** The text view of the id in the view. */
    public static com.lanvedor.WaTextView findTextView(android.view.View view, int id) {
        return view.findViewById(id);
    }

    /** Live data holding the result at once. */
    public static AsyncOperation wrap(Object result) {
        return immediate(result);
    }

    public static org.json.JSONArray newJsonArray() {
        return new org.json.JSONArray();
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** An intent of the action. */
    public static android.content.Intent createAction(String action) {
        return new android.content.Intent(action);
    }

    /** The fragment's string resource, formatted with the value put into the slot of the format arguments. */
    public static String formatString(androidx.fragment.app.Fragment fragment, String value, Object[] formatArgs, int slot, int stringRes) {
        formatArgs[slot] = value;
        return fragment.getString(stringRes, formatArgs);
    }
}
