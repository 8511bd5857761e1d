package app.core;

/**
 * Helpers of the app's compiled coroutines.
 */
public final class KotlinUtils {
    /** The flow collector a resumed coroutine kept, once the result it resumes with is no failure. */
    public static FlowCollector2 restoreCollector(Object collector, Object result) {
        ResultUtils.throwOnFailure(result);
        return (FlowCollector2) collector;
    }

    /** The completion a compiled coroutine is given, under the app's continuation name. */
    public static Consumer consumerOf(Object completion) {
        return ContinuationAdapter.wrap(completion);
    }

    /** An exception with the message, as Kotlin's Exception(message). */
    public static Exception newException(String message) {
        return new Exception(message);
    }
}
