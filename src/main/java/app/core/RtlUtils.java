package app.core;

/**
 * Helper bucket: statics the app's code calls under this name.
 */
public final class RtlUtils {
    private RtlUtils() {
    }

    /** Launches the block in the scope; the block hands its result to the state it was made for. */
    public static kotlinx.coroutines.Job launch(Object state, kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return Clock.launch(block, scope);
    }
}
