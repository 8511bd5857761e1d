package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Atomic values the app's code makes. */
public final class AtomicUtils {
    private AtomicUtils() {
    }

    public static AtomicBoolean newAtomicBoolean(boolean value) {
        return new AtomicBoolean(value);
    }
}
