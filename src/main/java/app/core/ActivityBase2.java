package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The base of most of the app's screens: message and progress dialogs on top of the injected
 * members of its bases.
 */
public class ActivityBase2 extends BaseActivityWithDependencies {
    /**
     * The progress dialog shown by showProgressMessage, until dismissProgress.
     */
    public Dialog progressDialog;
    public FeatureFlags featureFlags;
    public ActivityDelegate delegate;
    public Object appServices;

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

    /** The activity's view-model store, set when the activity is created. */
    public androidx.lifecycle.ViewModelStore viewModelStore;

    /** The activity's link and text helpers. */
    public ActivityUtils2 activityUtils = new ActivityUtils2();

    /** The locale the screen shows numbers and icons in. */
    public LocaleHelper helper = new LocaleHelper();

    /** The account's details, under the name the collection screens read them. */
    public AccountInfo contextWrapper;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelStore = getViewModelStore();
        contextWrapper = accountInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onScreenShown();
    }

    /** Runs each time the screen comes to the front; screens log their view here. */
    public void onScreenShown() {
    }

    /** Shows the screen's sheet over it, unless the activity is saving its state. */
    public void setFragment(androidx.fragment.app.DialogFragment fragment) {
        showDialogFragment(fragment);
    }

    /** Shows the dialog fragment under the tag, unless the activity is saving its state. */
    public void showFragment(androidx.fragment.app.DialogFragment fragment, String tag) {
        showDialogFragment(fragment, tag);
    }

    /**
     * Asks the user to confirm: the title, the message, and the buttons' labels; the positive
     * button runs the action.
     */
    public void showConfirmationDialog(Runnable action, int titleRes, int messageRes, int positiveLabelRes, int negativeLabelRes) {
        new AlertDialog.Builder(this).setTitle(titleRes).setMessage(messageRes)
                .setPositiveButton(positiveLabelRes, (dialog, which) -> action.run())
                .setNegativeButton(negativeLabelRes, null).show();
    }

    /** Registers a launcher whose result reaches the callback. */
    public ActivityLauncher registerForResult(androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> callback, StartActivityContract contract) {
        return new ActivityLauncher(registerForActivityResult(contract, callback));
    }

    /** Shows the rename dialog. */
    public void showRenameDialog(androidx.fragment.app.DialogFragment dialog) {
        showDialogFragment(dialog, "rename");
    }

    /** Lets the screen's content draw behind a transparent status bar. */
    public void setUpWindow() {
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /** Makes the layout's toolbar (R.id.toolbar) the action bar and returns it. */
    public androidx.appcompat.widget.Toolbar setUpToolbar() {
        androidx.appcompat.widget.Toolbar toolbar = findViewById(com.lanvedor.w4y.R.id.toolbar);
        setSupportActionBar(toolbar);
        return toolbar;
    }
}
