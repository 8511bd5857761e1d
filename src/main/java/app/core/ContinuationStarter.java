package app.core;

/** Starts a freshly created suspending body from its first state. */
public final class ContinuationStarter {
    private ContinuationStarter() {
    }

    public static Object start(BaseContinuation continuation) {
        return continuation.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
