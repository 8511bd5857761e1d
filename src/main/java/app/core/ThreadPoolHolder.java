package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's named thread pools, each made on first use with its number of threads. */
public class ThreadPoolHolder {
    public final Map<String, ExecutorService> pools = new HashMap<>();

    public synchronized ExecutorService getPool(String name, int threads) {
        return pools.computeIfAbsent(name, n -> Executors.newFixedThreadPool(threads));
    }
}
