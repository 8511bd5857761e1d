package app.core;

/**
 * A successful {@link AdResult} carrying the step's value.
 */
public class NavigationFactory extends AdResult {
    public NavigationFactory(Object value) {
        super(1, value);
    }

    /** A success carrying the value. */
    public static NavigationFactory wrap(Object value) {
        return new NavigationFactory(value);
    }
}
