package app.core;

/** Maps the result of one step to the input (or the live result) of the next; and lookups in arrays. */
public interface ResultMapper {
    /** The items as a list. */
    static java.util.List toList(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    Object apply(Object result);

    /** The index of the item in the items, or -1 when it is not there. */
    static int indexOf(Object item, Object[] items) {
        for (int i = 0; i < items.length; i++) {
            if (item.equals(items[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The mapped item as a list of one. */
    static java.util.List convert(Object item) {
        return java.util.Collections.singletonList(item);
    }
}
