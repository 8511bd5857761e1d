package app.core;

/** Null, equality and argument assertions the app's code calls. */
public final class Assertions {
    private Assertions() {
    }

    /** Throws a NullPointerException when a value that a platform call returned is null. */
    public static void checkNotNullExpressionValue(Object value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkNotNullValue(Object value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkParameterNotNull(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkNotNullParameter(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when the number is null. */
    public static void assertValid(Number value) {
        if (value == null) {
            throw new NullPointerException("Number value must not be null");
        }
    }

    /** Throws a NullPointerException when the argument at the given position is null. */
    public static void assertArg(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Null-safe equality, as Kotlin's Intrinsics.areEqual: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws a NullPointerException when a value that a platform call returned is null. */
    public static void assertNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void check(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkArg(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when a value read from a bundle or argument is null. */
    public static void checkArgumentNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Throws a NullPointerException when either of the two values is null. */
    public static void checkBothNotNull(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + (first == null ? 0 : 1));
        }
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkKind(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the value is null, as Kotlin's {@code !!}. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkNotNull(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when the value is null, as Kotlin's {@code !!}. */
    public static void checkNotNullArgument(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Throws a NullPointerException when a list element is null, as Kotlin's {@code !!}. */
    public static void checkNotNullElement(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkNotNullParam(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkNotNullString(Object value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws a NullPointerException when the view-model owner is null, as Kotlin's {@code !!}. */
    public static void checkOwnerNotNull(Object owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(owner);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkParam(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** The array under the key; throws a JSONException when it is missing or not an array. */
    public static org.json.JSONArray getArray(String key, org.json.JSONObject object) throws org.json.JSONException {
        return object.getJSONArray(key);
    }

    /** The object under the key; throws a JSONException when it is missing or not an object. */
    public static org.json.JSONObject getObject(String key, org.json.JSONObject object) throws org.json.JSONException {
        return object.getJSONObject(key);
    }

    /** Writes the message to the debug log. */
    public static void logDebug(String message) {
        android.util.Log.d("app", message);
    }

    /** The object at the index; throws a JSONException when it is missing or not an object. */
    public static org.json.JSONObject objectAt(org.json.JSONArray array, int index) throws org.json.JSONException {
        return array.getJSONObject(index);
    }

    /** Parses the text as a Uri. */
    public static android.net.Uri parseUri(String text) {
        return android.net.Uri.parse(text);
    }

    /** Throws a NullPointerException when the value is null, as Kotlin's {@code !!}. */
    public static void requireNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** The object under the key; throws a JSONException when it is missing or not an object. */
    public static org.json.JSONObject requireObject(String key, org.json.JSONObject object) throws org.json.JSONException {
        return object.getJSONObject(key);
    }

    /** Throws a NullPointerException when a list that a call returned is null. */
    public static void verifyList(Object value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void verifyString(Object value, int parameterIndex) {
        Checks2.checkNotNull(value, parameterIndex);
    }

    /** Sends the request of the data source; the pending result gets the parser's outcome. */
    public static PendingResult launch(GraphResponse request, PerfTraceImpl trace, PreviewDataSource dataSource, int parserId) {
        PendingResult result = new PendingResult();
        AsyncOperation operation = dataSource.responseHelper.parse(request, trace);
        operation.observeForever(new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object outcome) {
                operation.removeObserver(this);
                result.update(outcome);
            }
        });
        return result;
    }
}
