package app.core;

/** A collector handed to a flow's start or completion action, released once the action is over. */
public interface CompletionCallback extends FlowCollector2 {
    void release();
}
