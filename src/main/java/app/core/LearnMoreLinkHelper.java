package app.core;

import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessageInsightsDetailsActivity;
import android.net.Uri;
import com.lanvedor.TextEmojiLabel;

/**
 * Used by PremiumMessageInsightsDetailsActivity.
 */
public class LearnMoreLinkHelper {
    /**
     * Shows the text on the label; a tap on it opens the uri in the browser. linkKey names the
     * link in the text for the analytics.
     */
    public static void setupLink(android.app.Activity activity, Uri uri, ActivityUtils2 activityUtils, ActivityNavigator activityNavigator, TextEmojiLabel label, MediaCallback mediaCallback, String text, String linkKey) {
        label.setText(text);
        label.setOnClickListener(view -> activityNavigator.startActivity(activity, new android.content.Intent(android.content.Intent.ACTION_VIEW, uri)));
    }
}
