package app.core;

import androidx.fragment.app.FragmentActivity;

import com.lanvedor.datasharingdisclosure.ui.ConsumerMarketingDisclosureFullscreenFragment;

/**
 * Opens the full text of the consumer-marketing disclosure over the activity.
 */
public class DisclosureNavigator {
    public void openFullscreen(FragmentActivity activity) {
        new ConsumerMarketingDisclosureFullscreenFragment().show(activity.getSupportFragmentManager(), "consumer_marketing_fullscreen");
    }
}
