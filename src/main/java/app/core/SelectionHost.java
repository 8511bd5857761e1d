package app.core;

/** The screen a contact is chosen on. */
public class SelectionHost {

    /** The screen's selection of messages, none while it cannot select. */
    public SelectionController selectionController;
    public java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    /** The message that was last selected. */
    public volatile MessageItem lastSelected;
}
