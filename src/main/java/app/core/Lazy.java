package app.core;

/**
 * The delegate of a property that is made on first use, as the by-viewModels delegates hold
 * their owner.
 */
public interface Lazy extends kotlin.Lazy<Object> {
}
