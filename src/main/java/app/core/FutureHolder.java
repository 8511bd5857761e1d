package app.core;

import java.util.concurrent.Future;

/**
 * Holds a future of a worker.
 */
public class FutureHolder {
    public Future future;
}
