package com.lanvedor.settings;

import android.os.Bundle;

import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.Clock;
import app.core.FileUtil;
import app.core.SettingsPasskeysFragmentSwitcher;

/**
 * The passkeys settings: it shows the enabled fragment while the account has a passkey and the
 * disabled one otherwise, swapping them whenever the view model's answer changes.
 */
public class SettingsPasskeys extends ActivityBase2 {
    public SettingsPasskeysViewModel viewModel;

    /**
     * Set on the first inject() call, so the components are applied once.
     */
    public boolean injected;

    public SettingsPasskeys() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
            ActivityCImpl.injectBaseActivity(component, this);
            ActivityInjector injector = component.activityInjector;
            ActivityInjector.injectActivity(component, injector, this, ActivityInjector.prepareActivity(component, injector, this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_passkeys);
        setTitle(R.string.settings_passkeys);
        viewModel = FileUtil.getProvider(this).get(SettingsPasskeysViewModel.class);
        Clock.observe(this, viewModel.passkeyExists, new SettingsPasskeysFragmentSwitcher(this), 0);
    }
}
