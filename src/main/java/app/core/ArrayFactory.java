package app.core;

import java.util.ArrayList;

/**
 * A function of no arguments that makes an array (the array factory of a combined flow), and the
 * array and list factories the app's code calls.
 */
public interface ArrayFactory extends Function0 {

    /** A new format argument array with one slot. */
    static Object[] create() {
        return new Object[1];
    }

    /** A new, empty array list with room for the given number of elements. */
    static ArrayList createList(int capacity) {
        return new ArrayList(capacity);
    }

    /** A new format argument array with one slot. */
    public static Object[] newArgs() {
        return new Object[1];
    }

    /** A new format argument array with two slots. */
    static Object[] newArrayOfTwo() {
        return new Object[2];
    }

    /** A new format argument array with one slot. */
    static Object[] newFormatArgs() {
        return new Object[1];
    }

    /** A new, empty array list with room for the given number of elements. */
    static ArrayList newListWithCapacity(int capacity) {
        return new ArrayList(capacity);
    }

    /** A new object to synchronize on. */
    static Object newLock() {
        return new Object();
    }

    /** A new format argument array with two slots. */
    static Object[] newObjectArray() {
        return new Object[2];
    }

    /** A new format argument array with one slot. */
    public static Object[] newSingleArray() {
        return new Object[1];
    }

    /** The IllegalStateException thrown for a response of a kind the caller does not handle. */
    public static IllegalStateException unhandledResponse(String message) {
        return new IllegalStateException(message);
    }

    /** A new, empty array list with room for the given number of elements. */
    public static ArrayList withCapacity(int capacity) {
        return new ArrayList(capacity);
    }
}
