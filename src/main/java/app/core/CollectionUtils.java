package app.core;

/** Small collection, builder and boxing helpers the app's code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Makes an IllegalArgumentException with the message, for the caller to throw. */
    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /** Returns the next entry of a map entry iterator. */
    public static java.util.Map.Entry nextEntry(java.util.Iterator iterator) {
        return (java.util.Map.Entry) iterator.next();
    }

    /** Unboxes a Number to float; a null value throws NullPointerException. */
    public static float unboxFloat(Object value) {
        return ((Number) value).floatValue();
    }

    public static boolean intEquals(int first, int second) {
        return first == second;
    }

    /**
     * Inflates the layout with a detached FrameLayout of the context as the measuring parent, so
     * the layout's own layout_ attributes are kept; the view is not attached.
     */
    public static android.view.View inflate(android.view.LayoutInflater inflater, android.content.Context context, int layoutRes) {
        return inflater.inflate(layoutRes, new android.widget.FrameLayout(context), false);
    }

    /** A new, empty, mutable hash set. */
    public static java.util.HashSet newHashSet() {
        return new java.util.HashSet();
    }

    /** The value's text followed by the suffix character, as in "65+". */
    public static String withSuffix(Object value, char suffix) {
        return String.valueOf(value) + suffix;
    }

    /** Adds the element to the collection; true when the collection changed. */
    public static boolean add(java.util.Collection collection, Object element) {
        return collection.add(element);
    }

    /** Appends the ", " separator that goes between two parts of a text. */
    public static StringBuilder appendSeparator(StringBuilder builder) {
        return builder.append(", ");
    }

    /** Appends the number to the builder and returns the whole text. */
    public static String appendValue(StringBuilder builder, long value) {
        return builder.append(value).toString();
    }

    /** Unboxes a Boolean; a null value throws NullPointerException. */
    public static boolean asBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    /** Whether the elements hold one equal to the given element (null-safe). */
    public static boolean containsElement(Iterable elements, Object element) {
        if (elements instanceof java.util.Collection) {
            return ((java.util.Collection) elements).contains(element);
        }
        for (Object candidate : elements) {
            if (java.util.Objects.equals(candidate, element)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the collection holds the boxed int. */
    public static boolean containsInt(java.util.Collection collection, int value) {
        return collection.contains(Integer.valueOf(value));
    }

    /** A new mutable list with the elements of the collection, in its order. */
    public static java.util.ArrayList copyOf(java.util.Collection elements) {
        return new java.util.ArrayList(elements);
    }

    /** A new ArrayList with the elements of the collection, in its order. */
    public static java.util.ArrayList copyToArrayList(java.util.Collection elements) {
        return new java.util.ArrayList(elements);
    }

    /** A new list with the elements of the collection, in its order. */
    public static java.util.ArrayList copyToList(java.util.Collection elements) {
        return new java.util.ArrayList(elements);
    }

    /** A new, empty Bundle. */
    public static android.os.Bundle createBundle() {
        return new android.os.Bundle();
    }

    /** Makes an IllegalStateException with the message, as the error a failed load carries. */
    public static IllegalStateException createError(String message) {
        return new IllegalStateException(message);
    }

    /** Makes an IllegalStateException with the message, for the caller to throw. */
    public static IllegalStateException createException(String message) {
        return new IllegalStateException(message);
    }

    /** Makes an IllegalArgumentException with the message, for the caller to throw. */
    public static IllegalArgumentException createIllegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    /** The exception a coroutine body throws when it is resumed in a state it does not have. */
    public static IllegalStateException createIllegalState() {
        return ArrayListFactory.resumeBeforeInvoke();
    }

    /** The exception a coroutine body throws when it is resumed in a state it does not have. */
    public static IllegalStateException createIllegalStateException() {
        return ArrayListFactory.resumeBeforeInvoke();
    }

    /** No format arguments, for a log message that is used as it is. */
    public static Object[] emptyArgs() {
        return new Object[0];
    }

    /** A new, empty Bundle. */
    public static android.os.Bundle emptyBundle() {
        return new android.os.Bundle();
    }

    /** The empty string, as the leading text of a log message. */
    public static String emptyString() {
        return "";
    }

    /** The first element of the list; an empty list throws NoSuchElementException. */
    public static Object first(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The map's value for the boxed int key, or null. */
    public static Object getByIntKey(java.util.Map map, int key) {
        return map.get(Integer.valueOf(key));
    }

    /** The configuration of the context's resources. */
    public static android.content.res.Configuration getConfiguration(android.content.Context context) {
        return context.getResources().getConfiguration();
    }

    /** The map's value for the key, or null. */
    public static Object getFromMap(java.util.Map map, Object key) {
        return map.get(key);
    }

    /** The element as an Integer. */
    public static Integer getInt(Object element) {
        return (Integer) element;
    }

    /** The root view of the activity's window (its decor view). */
    public static android.view.View getRootView(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Whether the text is neither null nor empty. */
    public static boolean hasValue(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** Makes an IllegalArgumentException with the message, for the caller to throw. */
    /** The exception a coroutine body throws when it is resumed in a state it does not have. */
    public static IllegalStateException illegalResume() {
        return ArrayListFactory.resumeBeforeInvoke();
    }

    /** The exception a coroutine body throws when it is resumed in a state it does not have. */
    public static IllegalStateException illegalState() {
        return ArrayListFactory.resumeBeforeInvoke();
    }

    /** Makes an IllegalStateException with the message, for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The exception a coroutine body throws when it is resumed in a state it does not have. */
    public static IllegalStateException illegalStateException() {
        return ArrayListFactory.resumeBeforeInvoke();
    }

    /** Inflates the layout against the container for its layout parameters, without attaching it. */
    public static android.view.View inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, int layoutRes) {
        return inflater.inflate(layoutRes, container, false);
    }

    /** Whether the collection is neither null nor empty. */
    public static boolean isNotEmpty(java.util.Collection collection) {
        return collection != null && !collection.isEmpty();
    }

    /** Unboxes a predicate's Boolean result; a null value throws NullPointerException. */
    public static boolean isSuccess(Object result) {
        return ((Boolean) result).booleanValue();
    }

    /** Unboxes a Boolean; a null value throws NullPointerException. */
    public static boolean isTrue(Object value) {
        return ((Boolean) value).booleanValue();
    }

    /** A new, empty, mutable list. */
    public static <T> java.util.ArrayList<T> newArrayList() {
        return new java.util.ArrayList<>();
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    /** A new, empty Bundle. */
    public static android.os.Bundle newBundle() {
        return new android.os.Bundle();
    }

    /** A new, empty, mutable collection. */
    public static java.util.ArrayList newCollection() {
        return new java.util.ArrayList();
    }

    /** Makes an IllegalArgumentException with the message, for the caller to throw. */
    public static IllegalArgumentException newException(String message) {
        return new IllegalArgumentException(message);
    }

    /** A new, empty, mutable hash map. */
    public static java.util.HashMap newHashMap() {
        return new java.util.HashMap();
    }

    /** Makes an IllegalStateException with the message, for the caller to throw. */
    public static IllegalStateException newIllegalState(String message) {
        return new IllegalStateException(message);
    }

    /** A new, empty, mutable list. */
    public static java.util.ArrayList newList() {
        return new java.util.ArrayList();
    }

    /** The exception a coroutine body throws when it is resumed in a state it does not have. */
    public static IllegalStateException newResumeException() {
        return ArrayListFactory.resumeBeforeInvoke();
    }

    /** A new, empty, mutable set. */
    public static java.util.HashSet newSet() {
        return new java.util.HashSet();
    }

    /**
     * A new, empty list with room for as many elements as the iterable has (10 when its size is
     * not known), to be filled with one element for each of them.
     */
    public static java.util.ArrayList newSizedList(Iterable elements) {
        return new java.util.ArrayList(sizeOrDefault(elements, 10));
    }

    /** Advances the iterator and returns the String it reached. */
    public static String nextString(java.util.Iterator iterator) {
        return (String) iterator.next();
    }

    /** Removes the element at the index and returns it. */
    public static Object removeIndex(java.util.List list, int index) {
        return list.remove(index);
    }

    /** The size of the iterable when it is a collection, otherwise the default. */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof java.util.Collection ? ((java.util.Collection) elements).size() : defaultSize;
    }

    /** An immutable copy of the elements, in their order. */
    public static <T> com.google.common.collect.ImmutableList<T> toImmutableList(Iterable<? extends T> elements) {
        return com.google.common.collect.ImmutableList.copyOf(elements);
    }

    /** Unboxes a Number to int; a null value throws NullPointerException. */
    public static int toIntValue(Object value) {
        return ((Number) value).intValue();
    }

    /** A new set of the distinct elements, in their first-seen order. */
    public static java.util.Set toSet(Iterable elements) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (Object element : elements) {
            set.add(element);
        }
        return set;
    }

    /** Unboxes a Boolean; a null value throws NullPointerException. */
    public static boolean unboxBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    /** Unboxes a Number to int; a null value throws NullPointerException. */
    public static int unboxInt(Object value) {
        return ((Number) value).intValue();
    }

    /** Whether the text is neither null nor empty. */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean containsInt(java.util.Set set, int value) {
        return set.contains(value);
    }

    public static IllegalArgumentException illegalArgumentException(String message) {
        return new IllegalArgumentException(message);
    }
}
