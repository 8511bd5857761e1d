package X;

import com.lanvedor.ctwa.logging.performance.PerfLifecycleBinderForAutoCancel;

/** Makes a screen's performance marker under its tracking id. */
public class PerfTrackerFactory {
    public PerfLifecycleBinderForAutoCancel create(Object trackingId) {
        return new PerfLifecycleBinderForAutoCancel(trackingId);
    }
}
