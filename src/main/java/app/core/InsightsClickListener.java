/*
 * Handles a click on the insights screen according to the kind passed at construction: only kind 5
 * forwards the clicked view to the activity's send-message handler, and every other kind ignores
 * the click.
 */
package app.core;

import android.view.View;

import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagesInsightsActivity;

/**
 * A click on the insights screen; kind 5 is the send button.
 */
public class InsightsClickListener implements View.OnClickListener {
    public final PremiumMessagesInsightsActivity activity;
    public final int kind;

    public InsightsClickListener(PremiumMessagesInsightsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            activity.onSendMessageBtnClicked(view);
        }
    }
}
