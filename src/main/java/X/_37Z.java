package X;

/**
 * Kotlin's Unit under one of the app's names, with the helpers that start a suspending lambda for
 * one call.
 */
public final class _37Z {
    public static final kotlin.Unit A00 = kotlin.Unit.INSTANCE;

    private _37Z() {
    }
}
