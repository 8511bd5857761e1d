package app.core;

/** Checks the result a suspending body is resumed with: Kotlin's Result.throwOnFailure. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception carried by a failed result; a successful one passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Throws the exception carried by a failed result; a successful one passes. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
