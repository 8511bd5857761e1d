package app.core;

/**
 * The value of an optional feature binding that nothing binds.
 */
public final class MissingFeature {
    private MissingFeature() {
    }

    /** The absent optional. */
    public static OptionalValue instance() {
        return OptionalValue.absent();
    }
}
