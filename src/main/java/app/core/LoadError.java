package app.core;

/** A load that failed, with its cause. */
public class LoadError implements LoadResult {
    public final Exception cause;

    public LoadError(Exception cause) {
        this.cause = cause;
    }
}
