package app.core;

/** Null and argument checks the app's code calls, most of them Kotlin's Intrinsics under the app's name. */
public final class Checks2 {
    private Checks2() {
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkNotNull(Object value, int parameterIndex) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterIndex);
        }
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkNotNullResult(Object value) {
        if (value == null) {
            throw new NullPointerException("Expression value must not be null");
        }
    }

    /** Compares two ints the way Kotlin's Intrinsics.compare does: negative, zero or positive. */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /** Throws a NullPointerException when a value that a platform call returned is null. */
    public static void assertNotNull(Object value) {
        checkNotNullResult(value);
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when the parameter at the given position is null (Kotlin's parameter check). */
    public static void checkNotNullAt(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the argument at the given position is null. */
    public static void checkArg(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when a value that must be present is null. */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Null-safe equality: two nulls are equal, otherwise first.equals(second). */
    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when the parameter at the given position is null (Kotlin's parameter check). */
    public static void checkParameterNotNullAt(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Null-safe equality: two nulls are equal, otherwise first.equals(second). */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Null-safe equality of a value and a singleton: two nulls are equal, otherwise first.equals(second). */
    public static boolean isSameAs(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void assertValid(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkIndex(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkNotNullParameter(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkParameter(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkParameterNotNull(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkRange(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkValue(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void requireFlag(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void requireNonNullArg(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void requireNonNullAt(Object value, int parameterIndex) {
        checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkNotNullValue(Object value) {
        checkNotNullResult(value);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkResult(Object value) {
        checkNotNullResult(value);
    }

    /** Throws a NullPointerException when a result that must not be null is null. */
    public static void checkResultNotNull(Object value) {
        checkNotNullResult(value);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when an element that must not be null is null. */
    public static void notNullElement(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when a value about to be passed on is null. */
    public static void notNullReturn(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when a value that must be present is null. */
    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Returns the current value of the LiveData; throws a NullPointerException when it holds none. */
    @SuppressWarnings("unchecked")
    public static <T> T requireValue(androidx.lifecycle.LiveData<?> liveData) {
        Object value = liveData.getValue();
        if (value == null) {
            throw new NullPointerException();
        }
        return (T) value;
    }

    /** Returns the value; throws a NullPointerException when it is null. */
    @SuppressWarnings("unchecked")
    public static <T> T requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return (T) value;
    }

    /** Returns the first element; throws a NoSuchElementException when there is none. */
    public static <T> T first(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** Formats the arguments into the pattern with the given locale. */
    public static String format(java.util.Locale locale, String pattern, Object[] arguments) {
        return String.format(locale, pattern, arguments);
    }

    /** Returns the object at the given index of the array; throws a JSONException when there is none. */
    public static org.json.JSONObject getJSONObjectAt(org.json.JSONArray array, int index) throws org.json.JSONException {
        return array.getJSONObject(index);
    }

    /** Returns the object stored under the name; throws a JSONException when it is missing or not an object. */
    public static org.json.JSONObject getObject(String name, org.json.JSONObject json) throws org.json.JSONException {
        return json.getJSONObject(name);
    }

    /** Returns the object stored under the name; throws a JSONException when it is missing or not an object. */
    public static org.json.JSONObject getRequiredObject(String name, org.json.JSONObject json) throws org.json.JSONException {
        return json.getJSONObject(name);
    }

    /** Logs a request the code does not support, before the caller throws for it. */
    public static void reportUnsupported(String message) {
        android.util.Log.e("Checks2", message);
    }

    /** Returns an immutable copy of the items. */
    public static <E> com.google.common.collect.ImmutableList<E> toImmutable(Iterable<? extends E> items) {
        return com.google.common.collect.ImmutableList.copyOf(items);
    }

    /** Returns an immutable copy of the items as a list. */
    public static <E> com.google.common.collect.ImmutableList<E> toList(Iterable<? extends E> items) {
        return com.google.common.collect.ImmutableList.copyOf(items);
    }

    /** Parses the text into a Uri. */
    public static android.net.Uri toUri(String text) {
        return android.net.Uri.parse(text);
    }

    /**
     * The ads request's outcome as an AdResult: its value as a success, a dismissed request as the
     * failure of the stage (AdPipelineStep's case of that number).
     */
    public static AsyncOperation requireOr(MutableLiveDataValue outcome, PerfTraceImpl trace, Object owner, int stage) {
        return AdPipelineStep.wrap(outcome, owner, stage);
    }

    /** Chains the ads publish step of the opcode after the operation (see {@link AdsPublishStep}). */
    public static AsyncOperation chainStep(androidx.lifecycle.LiveData operation, Object secondArg, Object firstArg, int opcode) {
        AsyncOperation chained = operation instanceof AsyncOperation ? (AsyncOperation) operation : new AsyncOperation();
        if (chained != operation) {
            operation.observeForever(chained::update);
        }
        return AdsPublishStep.chainStep(chained, secondArg, firstArg, opcode);
    }
}
