package app.core;

import android.content.DialogInterface;

import com.lanvedor.subscription.enrollment.view.activity.SubscriptionEnrollmentActivity;

/**
 * The button of the subscription screen's error dialog: it leaves the screen, the way its back
 * button does.
 */
public class DialogButtonListener implements DialogInterface.OnClickListener {
    public final SubscriptionEnrollmentActivity activity;

    /** The kind names the listener's use; this is its only one. */
    public DialogButtonListener(SubscriptionEnrollmentActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
