package app.core;

/**
 * The range a setting's value may take.
 */
public class ValueRange {
    public final Bounds bounds;

    public ValueRange(Bounds bounds) {
        this.bounds = bounds;
    }

    /** The lowest and highest value. */
    public static class Bounds {
        public final Object min;
        public final Object max;

        public Bounds(Object min, Object max) {
            this.min = min;
            this.max = max;
        }
    }
}
