/*
 * Hosts the business search onboarding bottom sheet. onCreate puts a new
 * BizSearchOnboardingBottomSheetFragment into the activity, and inject wires the activity from its
 * activity component.
 */
package com.lanvedor.businesssearch.activity;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;

import android.os.Bundle;

import com.lanvedor.businesssearch.fragment.BizSearchOnboardingBottomSheetFragment;

public final class BizSearchOnboardingBottomSheetActivity extends ActivityBase2 {

    public boolean injected = false;

   public BizSearchOnboardingBottomSheetActivity() {
        this(0);
    }

    public BizSearchOnboardingBottomSheetActivity(final int n) {
        ActivityInitUtils.initActivity(this, 93);
    }

    @Override
    public void inject() {
        // The flag makes injection run at most once per instance, even if inject is called again.
        if (!this.injected) {
            this.injected = true;
            final ActivityCImpl injector = ActivityComponentProvider.getActivityComponent(this);
            ActivityCImpl.injectBaseActivity(injector, this);
            ActivityInjector.injectActivity(injector, injector.activityInjector, this, ActivityInjector.prepareActivity(injector, injector.activityInjector, this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh fragment instance is created on every call, including after the activity is
        // recreated.
        setFragment(new BizSearchOnboardingBottomSheetFragment());
    }
}
