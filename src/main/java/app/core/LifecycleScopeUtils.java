package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Coroutine scopes bound to lifecycles. */
public final class LifecycleScopeUtils {
    private LifecycleScopeUtils() {
    }

    /** A scope whose coroutines are cancelled when the owner's lifecycle is destroyed. */
    public static CoroutineScopeRef getScope(LifecycleOwner owner) {
        return new CoroutineScopeRef(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** The owner's lifecycle scope. */
    public static LifecycleScope get(LifecycleOwner owner) {
        return new LifecycleScope(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
