package com.lanvedor.authentication;

import app.core.DispatchingClickListener;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;

/**
 * The lock screen shown over the home while the app lock is on: Unlock (DispatchingClickListener 47)
 * asks for a fingerprint, which unlocks the app until it is started again; going back leaves the
 * app locked.
 */
public class AppAuthenticationActivity extends ActivityBase2 {
    /** The running app that a fingerprint unlocked; a new start of the app is locked again. */
    public static Application unlockedApplication;

    /**
     * Set on the first inject() call, so the components are applied once.
     */
    public boolean injected;

    public AppAuthenticationActivity() {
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
        setContentView(R.layout.app_auth_lock);
        findViewById(R.id.app_auth_unlock).setOnClickListener(new DispatchingClickListener(this, 47));
        getSupportFragmentManager().setFragmentResultListener(FingerprintBottomSheet.RESULT, this, (key, result) -> {
            unlockedApplication = getApplication();
            setResult(RESULT_OK);
            finish();
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishAffinity();
            }
        });
    }

    /** Opens the lock screen over the activity while the lock is on and this run is not unlocked. */
    public static void lockIfNeeded(Activity activity) {
        if (AppAuthSettingsActivity.isLockEnabled(activity) && unlockedApplication != activity.getApplication()) {
            activity.startActivity(new Intent(activity, AppAuthenticationActivity.class));
        }
    }

    public static void onUnlockClick(AppAuthenticationActivity activity) {
        new FingerprintBottomSheet().show(activity.getSupportFragmentManager(), null);
    }
}
