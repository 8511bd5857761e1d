package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.FileOutputStream;
import org.json.JSONArray;

/** Stream, intent and holder factories the app's code calls. */
public final class FutureFactory {
    private FutureFactory() {
    }

    /** Opens the file for reading; a missing file throws FileNotFoundException. */
    public static InputStream openInputStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /** A new empty draft LiveData. */
    public static Draft newDraft() {
        return new Draft();
    }

    /** A new draft LiveData that starts with the given value. */
    public static Draft newDraftWithValue(Object value) {
        return new Draft(value);
    }

    /**
     * The error for a binding id that no provider serves.
     */
    public static AssertionError invalidProviderId(int id) {
        return new AssertionError(id);
    }

    /**
     * A present optional holding the value, as a bound optional binding gives it.
     */
    public static OptionalValue optionalOf(Object value) {
        return OptionalValue.of(value);
    }


    /** A purchase-state holder that starts with the value; null is the empty state. */
    public static PurchaseStateHolder of(Object value) {
        return new PurchaseStateHolder(value);
    }

    /** Opens the file for writing, replacing what it held. */
    public static FileOutputStream openStream(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }

    /** A new, empty JSON array. */
    public static JSONArray newJsonArray() {
        return new JSONArray();
    }

    /** The error a request ends with, carrying the error code and the message. */
    public static RequestError createError(int code, String message) {
        return new RequestError(code, message);
    }

    public static android.content.Intent createIntent(android.content.Context context, Class<?> activityClass) {
        return new android.content.Intent(context, activityClass);
    }

    public static android.content.ContextWrapper createContextWrapper(android.content.Context context, androidx.fragment.app.Fragment fragment) {
        return ComponentContexts.create(context, fragment);
    }

    /** The Kotlin class of the view-model class, as a lazy view model names what it makes. */
    public static <T> kotlin.reflect.KClass<T> classRef(Class<T> modelClass) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(modelClass);
    }

    public static java.util.Set newSet() {
        return new java.util.LinkedHashSet();
    }

    private static final java.util.concurrent.atomic.AtomicInteger LAST_ID = new java.util.concurrent.atomic.AtomicInteger();

    /** A new id, one more than the last. */
    public static Integer newId() {
        return LAST_ID.incrementAndGet();
    }

    /** An empty live data. */
    public static Draft newLiveData() {
        return new Draft();
    }

    /** A live data holding the value. */
    public static Draft newLiveDataWith(int value) {
        return new Draft(value);
    }

    /** The same as {@link #newLiveData}. */
    public static Draft newEmptyLiveData() {
        return new Draft();
    }

    /** Live data holding the value at once. */
    public static AsyncOperation immediate(Object value) {
        return ViewFinder2.immediate(value);
    }

    /** An empty draft live data, as {@link #newDraft}. */
    public static Draft draft() {
        return newDraft();
    }

    public static android.widget.ImageView findImageView(android.view.View root, int id) {
        return root.findViewById(id);
    }

    /** An empty LiveData of events. */
    public static EventData newEventData() {
        return new EventData();
    }

    /** The two values as a pair. */
    public static android.util.Pair pairOf(Object first, Object second) {
        return new android.util.Pair(first, second);
    }
}
