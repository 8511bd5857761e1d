package app.core;

/** Helpers for switching over enum constants. */
public final class EnumHelpers {
    private EnumHelpers() {
    }

    /** The constant's position counted from the given first ordinal, so a first ordinal of 0 gives ordinal(). */
    public static int ordinalOf(Enum<?> value, int firstOrdinal) {
        return value.ordinal() - firstOrdinal;
    }
}
