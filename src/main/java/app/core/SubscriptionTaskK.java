/*
 * Holds chat settings, a data store, a time source, a listener registry and two task providers
 * built from one factory. It also holds a refresh runnable bound to this instance and a pending
 * runnable slot that starts null.
 */
package app.core;

import java.nio.charset.Charset;

public class SubscriptionTaskK extends BaseManager {

    public final ChatSettings logger;
    public final DataStore store;
    public final TimeSource clock;
    public final ListenerRegistry listener;
    public final TaskProvider taskA; // Holds taskA
    public final TaskProvider taskB; // Holds taskB

    /**
     * Read once when the class loads and shared by every instance.
     */
    public static final Charset charset = Charset.defaultCharset();

    public SubscriptionTaskK(TimeSource clock, DataStore store, TaskFactory taskFactory, ListenerRegistry listener, ChatSettings logger) {
        this.logger = logger;
        this.clock = clock;
        this.listener = listener;
        this.store = store;

        // Initialize taskA and taskB using the factory
        this.taskA = new IndexedTaskProvider(taskFactory, 3);
        // Both providers share the factory and differ only by index: 3 for taskA and 4 for taskB.
        this.taskB = new IndexedTaskProvider(taskFactory, 4);
    }

    /**
     * Field initializers run after super() and before the constructor body, so RefreshTask
     * receives this before logger, clock and the other fields are assigned.
     */
    public final Runnable retryRunnable = new RefreshTask(this, 17);
    public Runnable pendingRunnable = null;
}
