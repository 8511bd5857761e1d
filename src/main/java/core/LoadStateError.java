package core;

import app.core.LoadResult;

/** A media source that failed to load, and whether loading it again may help. */
public class LoadStateError extends LoadResult {
    public final Throwable error;
    public final boolean retryable;

    public LoadStateError(Throwable error, boolean retryable) {
        this.error = error;
        this.retryable = retryable;
    }

    @Override
    public Throwable getError() {
        return error;
    }
}
