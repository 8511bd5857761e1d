package app.core;

import java.io.Closeable;

/**
 * Closes streams while another failure is on its way.
 */
public class CloseHelper4 {
    /** Closes the stream; a failure of the close is added to the throwable as suppressed. */
    public static void closeSuppressed(Closeable closeable, Throwable throwable) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            throwable.addSuppressed(closeFailure);
        }
    }
}
