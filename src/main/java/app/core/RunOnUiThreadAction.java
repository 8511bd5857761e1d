/*
 * Runs an ActivityRunnable built from the held activity and 37 on that activity's UI thread, then
 * returns _37Z.A00.
 */
package app.core;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import X._37Z;
import X._9Dv;
import X._9rJ;

public final class RunOnUiThreadAction extends _9Dv implements _9rJ {
    public final /* synthetic */ ComponentActivity componentActivity;

    public RunOnUiThreadAction(ComponentActivity activity) {
        super(0);
        this.componentActivity = activity;
    }

    @Override
    public Object invoke() {
        Activity activity = this.componentActivity;
        int flags = 37;
        // runOnUiThread runs the runnable at once when the caller is already on the UI thread.
        // Otherwise it posts the runnable, so it may run after invoke() has returned.
        activity.runOnUiThread(new ActivityRunnable(activity, flags));
        return _37Z.A00;
    }
}
