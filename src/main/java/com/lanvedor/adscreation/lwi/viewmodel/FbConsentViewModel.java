package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import app.core.AdsLogger;
import app.core.AdsSession;
import app.core.BaseViewModel;
import app.core.LocalSettings;
import app.core.MutableLiveDataValue;

/**
 * The page login and consent screens' shared state: the ads session whose Facebook account is
 * cached by the account action, the signed-in account (accountState), whether a login was started
 * (loginState), the consent state (2: left without consenting) and the entry point, source and
 * surface every logged action carries.
 */
public class FbConsentViewModel extends BaseViewModel {
    public static final int LOGIN_STARTED = 1;
    /** The consent result's key for the consent state. */
    public static final String CONSENT_STATE = "consent_state";

    public final AdsSession adConfigState;
    public final AdsSession adConfig;
    public final LocalSettings fbAccountCachingAction;
    public final LocalSettings accountAction;
    public final AdsLogger analytics;
    public final MutableLiveDataValue<Object> accountState = new MutableLiveDataValue<>();
    public final MutableLiveDataValue<Object> loginState = new MutableLiveDataValue<>();
    public final MutableLiveDataValue<Integer> consentState = new MutableLiveDataValue<>();
    public int entryPoint;
    public int source;
    public int surface;

    public FbConsentViewModel(Application application, AdsSession session, LocalSettings accountAction, AdsLogger analytics) {
        super(application);
        this.adConfigState = session;
        this.adConfig = session;
        this.fbAccountCachingAction = accountAction;
        this.accountAction = accountAction;
        this.analytics = analytics;
    }

    /** Logs the screen's action with its entry point, source and surface. */
    public void logAction(int action) {
        analytics.logAction(action, entryPoint + ":" + source + ":" + surface);
    }

    public void onLoginStarted() {
        loginState.setValue(LOGIN_STARTED);
    }

    public void setState(int state) {
        consentState.setValue(state);
    }
}
