package app.core;

import kotlinx.coroutines.CoroutineStart;

/** How a launched coroutine starts. */
public final class LaunchMode {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;

    private LaunchMode() {
    }
}
