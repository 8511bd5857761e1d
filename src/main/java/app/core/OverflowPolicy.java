package app.core;

/** What a buffer does when it is full, as kotlinx's BufferOverflow. */
public final class OverflowPolicy {
    public static final kotlinx.coroutines.channels.BufferOverflow SUSPEND = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;

    private OverflowPolicy() {
    }
}
