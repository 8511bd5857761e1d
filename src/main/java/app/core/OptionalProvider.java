package app.core;

/**
 * An optional binding: a value that may be absent.
 */
public class OptionalProvider {
    public final Object value;

    public OptionalProvider(Object value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The value; throws when it is absent. */
    public Object get() {
        if (value == null) {
            throw new java.util.NoSuchElementException("No value present");
        }
        return value;
    }
}
