package app.core;

/**
 * Kotlin's Unit under one of the app's names, and the two ways the app starts a suspending lambda:
 * for one call with an argument and a continuation, or a fresh lambda from its first state.
 */
public final class SuspendCalls {
    public static final kotlin.Unit UNIT = kotlin.Unit.INSTANCE;

    private SuspendCalls() {
    }

    /** Runs the lambda for one call: a fresh copy bound to the continuation, from its first state. */
    public static Object start(Object lambda, Object value, Object completion) {
        return SuspendLambda.start(lambda, value, completion);
    }

    /** Runs a fresh lambda, or a fresh suspend-function state machine, from its first state. */
    public static Object run(Object lambda) {
        return ((BaseContinuation) lambda).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** Runs the lambda for one call with the given argument and continuation. */
    public static Object invokeCreated(Object completion, Object value, Object lambda) {
        return start(lambda, value, completion);
    }

    /** Runs a fresh lambda from its first state. */
    public static Object runWithUnit(Object lambda) {
        return run(lambda);
    }
}
