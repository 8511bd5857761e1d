package app.core;

/**
 * The context of the input and output threads.
 */
public final class IoContext {
    public static final java.util.concurrent.Executor INSTANCE = java.util.concurrent.Executors.newCachedThreadPool();

    private IoContext() {
    }
}
