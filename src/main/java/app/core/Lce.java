package app.core;

/**
 * A value that is loading or loaded.
 */
public class Lce<T> {
    public final boolean isLoading;
    public final T value;

    public Lce(boolean isLoading, T value) {
        this.isLoading = isLoading;
        this.value = value;
    }
}
