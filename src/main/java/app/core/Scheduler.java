package app.core;

import java.util.concurrent.Executor;

/**
 * Where a purchase task runs: its executor.
 */
public class Scheduler {
    public final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }
}
