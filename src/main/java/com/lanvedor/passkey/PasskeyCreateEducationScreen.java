package com.lanvedor.passkey;

import android.os.Bundle;

import com.lanvedor.registration.passkeys.PasskeyFacadeFactory;
import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.ClickDispatcher;
import app.core.PasskeyStatus;

/**
 * Tells what a passkey is before one is made: its create button makes and registers the passkey
 * (ClickDispatcher 26), its other button leaves (ClickDispatcher 27). The opener gets RESULT_OK
 * once the server holds the passkey.
 */
public class PasskeyCreateEducationScreen extends ActivityBase2 {
    /** The running creation, if one was started; a tap while it runs is ignored. */
    public PasskeyStatus passkeyStatus;
    public PasskeyFacadeFactory passkeyFacadeFactory;
    public final PasskeyLogger passkeyLogger = new PasskeyLogger();

    /**
     * Set on the first inject() call, so the components are applied once.
     */
    public boolean injected;

    public PasskeyCreateEducationScreen() {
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
        setContentView(R.layout.passkey_create_education);
        setTitle(R.string.settings_passkeys);
        passkeyFacadeFactory = new PasskeyFacadeFactory(getApplication());
        findViewById(R.id.passkey_create_button).setOnClickListener(new ClickDispatcher(this, 26));
        findViewById(R.id.passkey_not_now_button).setOnClickListener(new ClickDispatcher(this, 27));
    }
}
