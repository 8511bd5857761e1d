package app.core;

/** Reads presence bits of protocol message fields. */
public final class Flags {
    private Flags() {
    }

    /** True when the lowest bit, the first field's presence bit, is set. */
    public static boolean isSet(int bitField) {
        return (bitField & 1) != 0;
    }
}
