/*
 * Builds a PublishFBPageFragment whose argument Bundle holds only the is_embedded_mode flag.
 */
package app.core;

import android.os.Bundle;

import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.PublishFBPageFragment;

public final class PublishFBPageFragmentFactory {
    public static final PublishFBPageFragment createPublishFBPage(boolean z) {
        PublishFBPageFragment publishFBPageFragment = new PublishFBPageFragment();
        Bundle bundleNewBundle = CollectionUtils.newBundle();
        // Same key as the other embedded-mode factories in this package.
        bundleNewBundle.putBoolean("is_embedded_mode", z);
        publishFBPageFragment.setArguments(bundleNewBundle);
        return publishFBPageFragment;
    }
}
