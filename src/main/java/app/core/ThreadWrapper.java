/*
 * Holds one WorkerThread, fixed at construction, for code that takes it.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class ThreadWrapper {
    public final WorkerThread workerThread;

    public ThreadWrapper(WorkerThread workerThread) {
        this.workerThread = workerThread;
    }
}
