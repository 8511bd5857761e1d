package app.core;

/**
 * The absent optional value (Guava's {@code Optional.absent()}, whose class is not public): the
 * builders' data before any is given.
 */
public final class Absent {
    public static final Absent INSTANCE = new Absent();

    private Absent() {
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
