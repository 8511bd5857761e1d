package app.core;

/** Makes integer ranges from start and end offsets. */
public final class RangeFactory {
    private RangeFactory() {
    }

    /** Range from start up to but not including end, as Kotlin's "start until end". */
    public static IndexRange of(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    /** Range from start up to but not including end, as Kotlin's "start until end". */
    public static IntRange range(int start, int end) {
        return new IntRange(start, end - 1);
    }
}
