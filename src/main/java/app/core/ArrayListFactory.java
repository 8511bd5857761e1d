package app.core;

/** List, boxing and error helpers the app's code calls. */
public final class ArrayListFactory {
    private ArrayListFactory() {
    }

    /** Appends the number to the builder and returns the whole text. */
    public static String appendInt(StringBuilder builder, int value) {
        return builder.append(value).toString();
    }

    /** Unboxes a Number argument to int. */
    public static int asInt(Object value) {
        return ((Number) value).intValue();
    }

    /** The error a coroutine state machine throws when resumed in a state it does not have. */
    public static IllegalStateException resumeBeforeInvoke() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** Unboxes a Number argument to int. */
    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }

    /** Unboxes a Number argument to float. */
    public static float toFloat(Object value) {
        return ((Number) value).floatValue();
    }

    /** The delivered value as it is: an unchecked cast to whatever the receiver holds. */
    public static Object asValue(Object value) {
        return value;
    }

    /** A new, empty, mutable array list. */
    public static java.util.ArrayList create() {
        return new java.util.ArrayList();
    }

    /** The element at the index, or null when the index is outside the list. */
    public static Object getOrNull(java.util.List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Adds every element of the iterable to the collection; true when the collection changed. */
    public static boolean addAll(java.util.Collection collection, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    /** Returns the next entry of a map entry iterator. */
    public static java.util.Map.Entry nextEntry(java.util.Iterator iterator) {
        return (java.util.Map.Entry) iterator.next();
    }

    /** True only when the value is Boolean.TRUE; a null or false flag reads as false. */
    public static boolean asBoolean(Object value) {
        return Boolean.TRUE.equals(value);
    }

    /** The IllegalStateException Kotlin's checkNotNull throws, with the given message. */
    public static IllegalStateException createError(String message) {
        return new IllegalStateException(message);
    }

    /** A new rect with all four edges at zero. */
    public static android.graphics.Rect emptyRect() {
        return new android.graphics.Rect();
    }

    /** The log message as it is. */
    public static String formatMessage(String message) {
        return message;
    }

    /** The top-level view of the activity's window. */
    public static android.view.View getDecorView(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view's layout params as margin layout params. */
    public static android.view.ViewGroup.MarginLayoutParams getMarginParams(android.view.View view) {
        return (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** The activity's content view (android.R.id.content), the root a snackbar is shown in. */
    public static android.view.View getRootView(android.app.Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** True when the text is neither null nor empty. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** The IllegalArgumentException Kotlin's require and requireNotNull throw, with the given message. */
    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    /** The error a coroutine state machine throws when resumed in a state it does not have. */
    public static IllegalStateException illegalCoroutineState() {
        return resumeBeforeInvoke();
    }

    /** The error a coroutine state machine throws when resumed in a state it does not have. */
    public static IllegalStateException illegalState() {
        return resumeBeforeInvoke();
    }

    /** An IllegalStateException with the given message. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The error a coroutine state machine throws when resumed in a state it does not have. */
    public static IllegalStateException invalidStateException() {
        return resumeBeforeInvoke();
    }

    /** A new, empty, mutable array list. */
    public static java.util.ArrayList newArrayList() {
        return new java.util.ArrayList();
    }

    /** A new array list holding the elements of the collection, in its iteration order. */
    public static java.util.ArrayList newArrayList(java.util.Collection elements) {
        return new java.util.ArrayList(elements);
    }

    /** A new, empty bundle. */
    public static android.os.Bundle newBundle() {
        return new android.os.Bundle();
    }

    /** The error a coroutine state machine throws when resumed in a state it does not have. */
    public static IllegalStateException newCoroutineStateError() {
        return resumeBeforeInvoke();
    }

    /** A new, empty, mutable list. */
    public static java.util.ArrayList newEmptyList() {
        return new java.util.ArrayList();
    }

    /** A new, empty, mutable hash set. */
    public static java.util.HashSet newHashSet() {
        return new java.util.HashSet();
    }

    /** The error a coroutine state machine throws when resumed in a state it does not have. */
    public static IllegalStateException newIllegalStateException() {
        return resumeBeforeInvoke();
    }

    /** A new, empty, mutable array list. */
    public static <T> java.util.ArrayList<T> newList() {
        return new java.util.ArrayList<>();
    }

    /** A new rect with all four edges at zero. */
    public static android.graphics.Rect newRect() {
        return new android.graphics.Rect();
    }

    /** The error a coroutine state machine throws when resumed in a state it does not have. */
    public static IllegalStateException newResumeError() {
        return resumeBeforeInvoke();
    }

    /** A RuntimeException with the given message. */
    public static RuntimeException newRuntimeException(String message) {
        return new RuntimeException(message);
    }

    /** An IllegalStateException with the given message. */
    public static IllegalStateException newStateException(String message) {
        return new IllegalStateException(message);
    }

    /** A new, empty string builder. */
    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /** Unboxes a Number argument to int. */
    public static int toIntValue(Object value) {
        return ((Number) value).intValue();
    }

    /** Unboxes a Boolean argument. */
    public static boolean unboxBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    /** The layout parameters of a child of a CoordinatorLayout, as a copy to change and set back. */
    public static CoordinatorLayoutParams getCoordinatorParams(android.view.View view) {
        return new CoordinatorLayoutParams((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) view.getLayoutParams());
    }
}
