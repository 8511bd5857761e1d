package app.core;

/**
 * The catalog session of a catalog screen: when it started.
 */
public class CatalogSessionTracker {
    public long startTimeMillis;

    public void start() {
        startTimeMillis = System.currentTimeMillis();
    }
}
