package app.core;

/** Array list helpers the app's code calls. */
public final class ArrayLists {
    private ArrayLists() {
    }

    /** A new mutable list holding the elements of the collection in its order. */
    public static java.util.ArrayList copyOf(java.util.Collection elements) {
        return new java.util.ArrayList(elements);
    }

    /** A new list, sized for the elements when they are a collection. */
    public static java.util.ArrayList newListFor(Iterable elements) {
        return elements instanceof java.util.Collection ? new java.util.ArrayList(((java.util.Collection) elements).size()) : new java.util.ArrayList();
    }

    /** Adds the iterator's next element to the list. */
    public static void addNext(java.util.ArrayList list, java.util.Iterator iterator) {
        list.add(iterator.next());
    }

    /** The capacity a hash map needs to hold as many entries as the collection without growing. */
    public static int capacityFor(java.util.Collection elements) {
        int size = elements.size();
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1f);
    }

    /** A new, empty list sized for the elements. */
    public static java.util.ArrayList withCapacityOf(Iterable elements) {
        return newListFor(elements);
    }
}
