package com.lanvedor.authentication;

import app.core.DispatchingClickListener;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;

/**
 * The app lock setting: Turn on (DispatchingClickListener 45) asks for a fingerprint first and then
 * locks the app behind AppAuthenticationActivity; Turn off (46) unlocks it. The setting is kept in
 * the preferences "app_auth".
 */
public class AppAuthSettingsActivity extends ActivityBase2 {
    public TextView stateText;

    /**
     * Set on the first inject() call, so the components are applied once.
     */
    public boolean injected;

    public AppAuthSettingsActivity() {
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
        setContentView(R.layout.app_auth_settings);
        setTitle(R.string.settings_app_lock);
        stateText = findViewById(R.id.app_auth_state);
        findViewById(R.id.app_auth_enable).setOnClickListener(new DispatchingClickListener(this, 45));
        findViewById(R.id.app_auth_disable).setOnClickListener(new DispatchingClickListener(this, 46));
        getSupportFragmentManager().setFragmentResultListener(FingerprintBottomSheet.RESULT, this, (key, result) -> {
            setLockEnabled(this, true);
            showState();
        });
        showState();
    }

    public void showState() {
        stateText.setText(isLockEnabled(this) ? R.string.app_auth_on : R.string.app_auth_off);
    }

    public static boolean isLockEnabled(Context context) {
        return context.getSharedPreferences("app_auth", Context.MODE_PRIVATE).getBoolean("enabled", false);
    }

    public static void setLockEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("app_auth", Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled).apply();
    }

    /** Asks for a fingerprint before the lock is turned on; without one the lock stays off. */
    public static void onEnableClick(AppAuthSettingsActivity activity) {
        if (!FingerprintBottomSheet.canAuthenticate(activity)) {
            Toast.makeText(activity, R.string.app_auth_no_fingerprint, Toast.LENGTH_SHORT).show();
            return;
        }
        new FingerprintBottomSheet().show(activity.getSupportFragmentManager(), null);
    }

    public static void onDisableClick(AppAuthSettingsActivity activity) {
        setLockEnabled(activity, false);
        activity.showState();
    }
}
