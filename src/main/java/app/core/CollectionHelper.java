/*
 * Makes a new, empty, mutable ArrayList on each call.
 */
package app.core;

/** Makes collections. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static java.util.ArrayList newList() {
        return new java.util.ArrayList();
    }
}
