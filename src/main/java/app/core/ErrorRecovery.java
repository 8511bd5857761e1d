package app.core;

import kotlin.coroutines.Continuation;

/** Runs a flow's completion action for the failure that ended it (kotlinx's invokeSafely). */
public final class ErrorRecovery {
    private ErrorRecovery() {
    }

    /** The action's result; a failure of the action itself keeps the first one as suppressed. */
    public static Object handle(Throwable failure, Continuation continuation, LabelsCallback action, FailureResult collector) {
        try {
            return action.invoke(collector, failure, continuation);
        } catch (Throwable thrown) {
            if (thrown != failure) {
                thrown.addSuppressed(failure);
            }
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
