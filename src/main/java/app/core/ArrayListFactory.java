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
}
