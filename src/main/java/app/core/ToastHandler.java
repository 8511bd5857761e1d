package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The main-thread handler of an activity, which also shows the activity's toasts.
 */
public class ToastHandler extends Handler {
    public final Activity activity;

    public ToastHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    /** Shows the text as a toast for the duration (0 short, 1 long) on the main thread. */
    public void showToast(int messageId, int duration) {
        post(() -> Toast.makeText(activity, messageId, duration).show());
    }

    public void showToast(CharSequence text, int duration) {
        post(() -> Toast.makeText(activity, text, duration).show());
    }
}
