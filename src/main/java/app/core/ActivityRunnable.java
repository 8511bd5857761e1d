package app.core;

import android.app.Activity;

/** Work run on an activity's UI thread; the kind the poster gave is kept with it. */
public class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Finishes the activity unless it is already finishing. */
    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
