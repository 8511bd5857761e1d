/*
 * Shows the billing onboarding layout and title, and hosts the code input fragment in its
 * container.
 */
package com.lanvedor.metabillingui.onboarding.view.activity;

import android.os.Bundle;

import com.lanvedor.metabillingui.onboarding.view.fragment.OnboardingCodeInputFragment;
import com.lanvedor.w4y.R;

import app.core.ActivityBase2;

/**
 * The billing onboarding screen, which hosts its code input.
 */
public class BillingOnboardingActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_onboarding);
        setTitle(R.string.onboarding_code_title);
        // Only on a first creation: after recreation the fragment manager restores the input
        // already added, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.billing_onboarding_container, new OnboardingCodeInputFragment()).commitNow();
        }
    }
}
