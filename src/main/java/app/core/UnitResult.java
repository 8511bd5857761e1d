package app.core;

/**
 * Kotlin's Unit under one of the app's names, with the helpers that start a suspending lambda for
 * one call.
 */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object invokeLambda(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object invokeWith(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object createAndInvoke(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object create(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object invokeSuspend(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object invokeSuspendLambda(Object completion, Object value, Object lambda) {
        return SuspendCalls.start(lambda, value, completion);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object create(Object lambda) {
        return SuspendCalls.run(lambda);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object invokeFresh(Object lambda) {
        return SuspendCalls.run(lambda);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object invokeWithUnit(Object lambda) {
        return SuspendCalls.run(lambda);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object startCoroutine(Object lambda) {
        return SuspendCalls.run(lambda);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object startLambda(Object lambda) {
        return SuspendCalls.run(lambda);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object wrap(Object lambda) {
        return SuspendCalls.run(lambda);
    }
}
