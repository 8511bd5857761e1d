package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The base of most of the app's screens: message and progress dialogs on top of the injected
 * members of its bases.
 */
public class ActivityBase2 extends BaseActivityWithAbProps {
    /**
     * The progress dialog shown by showProgressMessage, until dismissProgress.
     */
    public Dialog progressDialog;

    public void showMessage(int messageId) {
        new AlertDialog.Builder(this).setMessage(messageId).setPositiveButton(android.R.string.ok, null).show();
    }

    public void showProgressMessage(int messageId) {
        dismissProgress();
        progressDialog = new AlertDialog.Builder(this).setMessage(messageId).setView(new ProgressBar(this)).setCancelable(false).show();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * True while a progress dialog is up.
     */
    public boolean isBusy() {
        return progressDialog != null && progressDialog.isShowing();
    }
}
