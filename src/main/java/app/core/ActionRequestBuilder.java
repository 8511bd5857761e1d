package app.core;

/** Boxing helpers the app's code calls when it fills argument arrays and tables. */
public final class ActionRequestBuilder {
    private ActionRequestBuilder() {
    }

    /** Stores the byte, boxed, at the given index of the argument array. */
    public static void putByte(Object[] args, byte value, int index) {
        args[index] = Byte.valueOf(value);
    }

    public static Integer boxedEleven() {
        return 11;
    }
}
