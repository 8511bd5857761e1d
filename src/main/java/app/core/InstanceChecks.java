package app.core;

/**
 * Null checks of resolved instances.
 */
public final class InstanceChecks {
    private InstanceChecks() {
    }

    /** Throws NullPointerException when the resolved instance is null. */
    public static void checkInstance(Object instance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "instance");
    }
}
