package com.lanvedor.adscreation.lwi.ui.hub.v2;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.ActivityBase2;

import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.AdDetailsFragment;
import com.lanvedor.w4y.R;

/** The screen of a running ad's details, for the ad given by the extra "boost_id". */
public class HubAdDetailsActivity extends ActivityBase2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.ad_details_container);
        setContentView(container);
        setTitle(R.string.ad_details_title);
        if (savedInstanceState == null) {
            AdDetailsFragment fragment = new AdDetailsFragment();
            Bundle arguments = new Bundle();
            arguments.putLong("boost_id", getIntent().getLongExtra("boost_id", 0));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.ad_details_container, fragment).commitNow();
        }
    }
}
