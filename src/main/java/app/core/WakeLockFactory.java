package app.core;

import android.os.PowerManager;

/** Makes the wake locks of the call screens. */
public final class WakeLockFactory {
    private WakeLockFactory() {
    }

    public static PowerManager.WakeLock create(PowerManager powerManager, String tag, int levelAndFlags) {
        return powerManager.newWakeLock(levelAndFlags, tag);
    }
}
