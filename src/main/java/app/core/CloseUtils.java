package app.core;

/**
 * Closing of resources on a failed path.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    /**
     * Closes the resource after the failure; a failure of the close itself is attached to the
     * first one as suppressed.
     */
    public static void closeFinally(AutoCloseable resource, Throwable failure) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
        }
    }
}
