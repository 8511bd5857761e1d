package app.core;

/** A load that failed, with its cause (which some callers read as its exception). */
public class LoadError extends LoadResult {
    public final Exception cause;
    public final Exception exception;

    public LoadError(Exception cause) {
        this.cause = cause;
        this.exception = cause;
    }

    @Override
    public Throwable getError() {
        return cause;
    }
}
