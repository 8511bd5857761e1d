package app.core;

import java.util.concurrent.Executor;

/**
 * Notes, off the main thread, the message that was last selected on the screen.
 */
public final class SelectionTracker {
    private SelectionTracker() {
    }

    public static void track(Executor executor, SelectionHost host, MessageItem message, int kind) {
        executor.execute(() -> host.lastSelected = message);
    }
}
