/*
 * Builds a vertical screen with a toolbar over a frame. On a fresh start only, it puts
 * AdDetailsFragment in that frame, passing the extra "boost_id" on as the fragment's argument.
 */
package com.lanvedor.adscreation.lwi.ui.hub.v2;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.core.ActivityBase2;
import app.core.ClickDispatcher2;

import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.AdDetailsFragment;
import com.lanvedor.w4y.R;

/** The screen of a running ad's details, for the ad given by the extra "boost_id"; its toolbar's close goes back. */
public class HubAdDetailsActivity extends ActivityBase2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        screen.addView(toolbar);
        FrameLayout container = new FrameLayout(this);
        // The fragment is added by this id, so the frame needs it before the transaction below.
        container.setId(R.id.ad_details_container);
        screen.addView(container);
        setContentView(screen);
        setSupportActionBar(toolbar);
        setTitle(R.string.ad_details_title);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        ClickDispatcher2.attachNavigationClickListener(toolbar, this, 7);
        // On a restore, the fragment manager re-adds the saved fragment, so adding here too would
        // stack a second copy.
        if (savedInstanceState == null) {
            AdDetailsFragment fragment = new AdDetailsFragment();
            Bundle arguments = new Bundle();
            // A missing extra reaches the fragment as 0.
            arguments.putLong("boost_id", getIntent().getLongExtra("boost_id", 0));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.ad_details_container, fragment).commitNow();
        }
    }
}
