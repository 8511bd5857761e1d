package app.core;

import kotlin.coroutines.Continuation;

/** kotlinx's ThrowingCollector: the collector of a failed flow, which rethrows the failure on any emit. */
public final class FailureResult implements FlowCollector {
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        throw sneakyThrow(error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
