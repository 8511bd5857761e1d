package app.core;

import android.app.Activity;
import android.os.Handler;
import com.lanvedor.blocklist.BlockList;

/**
 * Opens the app's screens from one activity.
 */
public class ActivityNavigator extends Navigator {
    public final Activity activity;

    /** The progress dialog that show put up, until dismiss. */
    public android.app.Dialog progressDialog;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    /** Dismisses the progress dialog that show put up, if it is up. */
    public void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Shows the text as a toast for the duration (0 short, 1 long). */
    public void showMessage(String text, int duration) {
        android.widget.Toast.makeText(activity, text, duration).show();
    }

    /** Shows the string as a toast for the duration (0 short, 1 long). */
    public void showToast(int duration, int stringRes) {
        android.widget.Toast.makeText(activity, stringRes, duration).show();
    }

    public void startForResult(Activity from, android.content.Intent intent, int requestCode) {
        from.startActivityForResult(intent, requestCode);
    }

    public void startActivity(Activity from, android.content.Intent intent) {
        from.startActivity(intent);
    }

    /** Posts a task of the given kind, run by ActionRunnable with the block list as its target, to the handler. */
    public static void postMessage(Handler handler, BlockList blockList, int id) {
        handler.post(new ActionRunnable(blockList, id));
    }


    /**
     * Runs the task on the activity's main thread after the delay.
     */
    public void postDelayed(Runnable task, long delayMillis) {
        activity.getWindow().getDecorView().postDelayed(task, delayMillis);
    }

    /** Drops the task if it is still waiting. */
    public void removeCallbacks(Runnable task) {
        activity.getWindow().getDecorView().removeCallbacks(task);
    }

    /** Puts up a progress dialog with the title (0 for none) and the message. */
    public void show(int titleRes, int messageRes) {
        dismiss();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(messageRes).setView(new android.widget.ProgressBar(activity)).setCancelable(false);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        progressDialog = builder.show();
    }
}
