package app.core;

/** Collection helpers. */
public class CollectionsHelper {
    /** Adds every element of the source to the target. */
    public static void addAll(java.util.Collection source, java.util.Collection target) {
        target.addAll(source);
    }

    /** Adds all the items to the list. */
    public static void addAllTo(Iterable items, java.util.ArrayList list) {
        for (Object item : items) {
            list.add(item);
        }
    }
}
