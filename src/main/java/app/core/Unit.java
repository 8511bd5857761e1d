package app.core;

/**
 * Kotlin's Unit under one of the app's names, with the helpers that start a suspending lambda for
 * one call.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object create(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object invokeSuspend(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object invokeCreated(Object lambda) {
        return SuspendCalls.run(lambda);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object runWithUnit(Object lambda) {
        return SuspendCalls.run(lambda);
    }
}
