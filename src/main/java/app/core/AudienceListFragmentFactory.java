/*
 * Builds an AudienceListFragment whose argument Bundle carries only the embedded-mode flag under
 * "is_embedded_mode".
 */
package app.core;

import android.os.Bundle;

import com.lanvedor.adscreation.lwi.ui.settings.AudienceListFragment;

public final class AudienceListFragmentFactory {
    public static final AudienceListFragment createAudienceList(boolean z) {
        AudienceListFragment audienceListFragment = new AudienceListFragment();
        Bundle bundleNewBundle = CollectionUtils.newBundle();
        bundleNewBundle.putBoolean("is_embedded_mode", z);
        // Arguments are attached while the fragment is still new and not yet added to any fragment
        // manager.
        audienceListFragment.setArguments(bundleNewBundle);
        return audienceListFragment;
    }
}
