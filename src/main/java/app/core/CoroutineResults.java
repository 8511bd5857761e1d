package app.core;

/**
 * Kotlin's Unit under one of the app's names, with the helpers that start a suspending lambda for
 * one call.
 */
public final class CoroutineResults {
    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private CoroutineResults() {
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object startLambda(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }
}
