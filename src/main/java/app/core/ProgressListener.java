package app.core;

/** Ties a clustering result to the snapshot it came from and the controller that asked for it. */
public class ProgressListener {
    public final Snapshot snapshot;
    public final ChatController controller;

    public ProgressListener(Snapshot snapshot, ChatController controller) {
        this.snapshot = snapshot;
        this.controller = controller;
    }
}
