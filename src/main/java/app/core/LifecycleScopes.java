package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Coroutine scopes of lifecycle owners.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** The owner's lifecycle scope (androidx's lifecycleScope), which is kept per lifecycle. */
    public static LifecycleScope scopeOf(LifecycleOwner owner) {
        return new LifecycleScope(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
