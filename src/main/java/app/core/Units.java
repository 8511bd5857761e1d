package app.core;

/**
 * Kotlin's Unit under one of the app's names, with the helpers that start a suspending lambda for
 * one call.
 */
public final class Units {
    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private Units() {
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object createAndRun(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object invokeSuspendLambda(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object runLambda(Object lambda) {
        return SuspendCalls.run(lambda);
    }
}
