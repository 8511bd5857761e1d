package app.core;

import com.lanvedor.util.Log;

/**
 * Times a named step, logging how long it took once it stops.
 */
public class TraceTimer {
    public String name;
    public long startedAt;

    public void start(String name) {
        this.name = name;
        this.startedAt = android.os.SystemClock.elapsedRealtime();
    }

    public void stop() {
        Log.i(name + " took " + (android.os.SystemClock.elapsedRealtime() - startedAt) + " ms");
    }
}
