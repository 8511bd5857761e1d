package app.core;

/**
 * Runs the message searches, one at a time, on the task executor.
 */
public class SearchRequester {
    public final SearchIndex searchIndex;
    public final MessageQueue messageQueue;
    public final TaskExecutor executor = new TaskExecutor();
    public final Settings settings;

    /** The search that runs now, or null. */
    public CancellableTask runningTask;

    public SearchRequester(SearchIndex searchIndex, MessageQueue messageQueue) {
        this.searchIndex = searchIndex;
        this.messageQueue = messageQueue;
        this.settings = new Settings(messageQueue.store.account() != null);
    }

    /** Whether messages can be searched: only for a registered account, whose messages the server keeps. */
    public static final class Settings {
        public final boolean enabled;

        public Settings(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
