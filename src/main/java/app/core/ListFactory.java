package app.core;

/** Root of the chain of list helper classes that ends in ListUtilsKt; its statics are reached through the subclasses' names. */
public class ListFactory {

    /** A new list sized for the elements of the iterable (ten when it is no collection). */
    public static <T> java.util.ArrayList<T> newSizedArrayList(Iterable<?> source) {
        return new java.util.ArrayList<>(source instanceof java.util.Collection ? ((java.util.Collection<?>) source).size() : 10);
    }

    /** The capacity of a hash map that holds the collection's elements without growing. */
    public static int getCapacity(java.util.Collection<?> source) {
        return Math.max(16, (int) (source.size() / 0.75f) + 1);
    }

    /** A new, empty list sized for the iterable's elements. */
    public static java.util.ArrayList sizedFor(Iterable source) {
        return newSizedArrayList(source);
    }

    /** A new, empty list sized for the elements of the collection. */
    public static java.util.ArrayList newSizedCollection(java.util.AbstractCollection source) {
        return new java.util.ArrayList(source.size());
    }

    /** A new list with room for the given list's size. */
    public static java.util.ArrayList createMutableList(java.util.List list) {
        return new java.util.ArrayList(list.size());
    }
}
