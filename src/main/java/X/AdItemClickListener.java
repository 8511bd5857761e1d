/*
 * Starts the ad-details screen from the fragment that shows the list, passing the tapped summary's
 * boost id under "boost_id".
 */
package X;

import android.content.Intent;

import app.core.BoostedAdSummary;

import com.lanvedor.adscreation.lwi.ui.hub.v2.HubAdDetailsActivity;
import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubManageAdsNativeFragment;

/** A tapped row of the manage-ads list opens the ad's details. */
public class AdItemClickListener {
    public final HubManageAdsNativeFragment fragment;

    public AdItemClickListener(HubManageAdsNativeFragment fragment) {
        this.fragment = fragment;
    }

    public void onAdClicked(BoostedAdSummary ad) {
        // requireContext throws IllegalStateException if the fragment is detached, so a tap must
        // arrive while it is attached.
        fragment.startActivity(new Intent(fragment.requireContext(), HubAdDetailsActivity.class).putExtra("boost_id", ad.boostId));
    }
}
