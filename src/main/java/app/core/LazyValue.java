package app.core;

/**
 * A value made on its first get() and kept after that.
 */
public interface LazyValue extends dagger.Lazy<Object> {
    /** The value, made on first use. */
    default Object getValue() {
        return get();
    }
}
