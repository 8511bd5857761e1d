package app.core;

/** A picture whose local file is found only when it is shown. */
public class DeferredSource {
    public final java.util.concurrent.Callable<String> path;

    public DeferredSource(java.util.concurrent.Callable<String> path) {
        this.path = path;
    }
}
