/*
 * Each call returns a new, empty Bundle owned by the caller.
 */
package X;

import android.os.Bundle;

/**
 * Makes plain objects.
 */
public final class ObjectFactory {
    private ObjectFactory() {
    }

    public static Bundle newBundle() {
        return new Bundle();
    }
}
