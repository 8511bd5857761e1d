package core;

import com.lanvedor.ctwa.logging.performance.PerfLifecycleBinderForAutoCancel;

/** Makes a screen's performance marker under its tracker. */
public class PerfLifecycleBinderFactory {
    public PerfLifecycleBinderForAutoCancel create(Object perfTracker) {
        return new PerfLifecycleBinderForAutoCancel(perfTracker);
    }
}
