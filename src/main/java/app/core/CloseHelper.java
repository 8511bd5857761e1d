package app.core;

/** Closes a stream after a failure without hiding the failure. */
public final class CloseHelper {
    private CloseHelper() {
    }

    /**
     * Closes the stream after the given failure; an exception from closing is added to the
     * failure as suppressed instead of replacing it.
     */
    public static void closeSuppressed(java.io.Closeable stream, Throwable failure) {
        try {
            stream.close();
        } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }

    /**
     * Closes the resource at the end of a use block: with no failure a close error is thrown, and
     * after a failure it is added to that failure as suppressed.
     */
    public static void closeFinally(java.io.Closeable resource, Throwable failure) {
        if (resource == null) {
            return;
        }
        if (failure == null) {
            try {
                resource.close();
            } catch (java.io.IOException closeFailure) {
                throw new java.io.UncheckedIOException(closeFailure);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }
}
