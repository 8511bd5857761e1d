package com.lanvedor.adscreation.lwi.ui.hub;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import app.core.ActivityBase2;
import com.lanvedor.adscreation.lwi.ui.adaccount.AdAccountSettingsActivity;
import com.lanvedor.adscreation.lwi.ui.manageads.ManageAdsRootFragment;
import com.lanvedor.w4y.R;

/**
 * The ads centre, which BizActionRunner opens by class name with the extras "jid" and
 * "entry_point". It shows the page's ads (ManageAdsRootFragment over the manage-ads list); its menu
 * opens the ad account's settings.
 */
public class HubManageAdsActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.manage_ads_center);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.manage_ads_center_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.manage_ads_center_container, new ManageAdsRootFragment()).commitNow();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menuitem_ad_account_settings, Menu.NONE, R.string.ad_account_settings_title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_ad_account_settings) {
            startActivity(new Intent(this, AdAccountSettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
