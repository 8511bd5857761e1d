package app.core;

/** Makes the results of the ads actions. */
public final class AdResultFactory {
    private AdResultFactory() {
    }

    /** A success carrying the value. */
    public static AdResult success(Object value) {
        return new NavigationFactory(value);
    }
}
