package core;

/**
 * Kotlin's Unit under one of the app's names, with the helpers that start a suspending lambda for
 * one call.
 */
public final class SuspendResults {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private SuspendResults() {
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object invokeSuspend(Object completion, Object value, Object lambda) {
        return app.core.SuspendCalls.start(lambda, value, completion);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object wrapSuspend(Object lambda) {
        return app.core.SuspendCalls.run(lambda);
    }
}
