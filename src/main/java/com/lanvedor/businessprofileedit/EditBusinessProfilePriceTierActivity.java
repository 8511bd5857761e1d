package com.lanvedor.businessprofileedit;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.core.ActivityBase2;
import app.core.ProfileSaver;

import com.lanvedor.w4y.R;

import java.util.Collections;

/**
 * The price tier of the business ("$" to "$$$$", or none), started with the one saved
 * ("saved_price_tier"); a pick is sent to the server as the profile's price tier.
 */
public class EditBusinessProfilePriceTierActivity extends ActivityBase2 {
    public static final String[] TIERS = {"", "$", "$$", "$$$", "$$$$"};
    public RadioGroup tiers;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.business_price_tier_title);
        tiers = new RadioGroup(this);
        String saved = getIntent().getStringExtra("saved_price_tier");
        for (int i = 0; i < TIERS.length; i++) {
            RadioButton tier = new RadioButton(this);
            tier.setId(i + 1);
            tier.setText(i == 0 ? getString(R.string.business_price_tier_none) : TIERS[i]);
            tiers.addView(tier);
            if (TIERS[i].equals(saved == null ? "" : saved)) {
                tier.setChecked(true);
            }
        }
        tiers.setOnCheckedChangeListener((group, checkedId) -> ProfileSaver.of(this).saveAndFinish(this, Collections.singletonMap("price_tier", TIERS[checkedId - 1])));
        setContentView(tiers);
    }
}
