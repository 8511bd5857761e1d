package app.core;

import java.lang.ref.WeakReference;

/** Weak references the app keeps to what it must not hold on to, such as a screen's context. */
public final class ReferenceHelpers {
    private ReferenceHelpers() {
    }

    public static WeakReference weakReference(Object referent) {
        return new WeakReference(referent);
    }
}
