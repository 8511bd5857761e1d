/*
 * Handles a launched screen's result. For kind 11 only, a successful result whose data carries a
 * premium message id opens the insights screen for that id. Any other kind, a cancelled result or
 * missing data does nothing.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagesInsightsActivity;

/**
 * The result of the composer started from another screen; kind 11: a copy saved from the insights
 * screen opens the copy's insights.
 */
public class ComposeResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Activity activity;
    public final int kind;

    public ComposeResultCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A null id stops the check here, so the insights screen is never started without its
        // extra.
        if (kind == 11 && result.getResultCode() == Activity.RESULT_OK && data != null && data.getStringExtra("extra_premium_message_id") != null) {
            activity.startActivity(new Intent(activity, PremiumMessagesInsightsActivity.class)
                    .putExtra("extra_premium_message_id", data.getStringExtra("extra_premium_message_id")));
        }
    }
}
