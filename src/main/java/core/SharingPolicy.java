package core;

import kotlinx.coroutines.flow.SharingStarted;

/** When a shared flow starts collecting its source. */
public final class SharingPolicy {
    public static final SharingStarted EAGERLY = SharingStarted.Companion.getEagerly();

    private SharingPolicy() {
    }
}
