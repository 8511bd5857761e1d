package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import app.core.AdAccountInfo;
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
    /** 2 in the stepped ad creation, 1 elsewhere. */
    public int flowType;
    /** Whether a page was created on the way (the page permission or fast-track result). */
    public boolean created;
    /** The signed-in account the consent is given for (its name and photo), once loaded. */
    public AdAccountInfo accountInfo;
    /** The consent's performance tracker, and the marker of a consent started. */
    public final Object perfTracker = java.util.UUID.randomUUID().toString();
    public Object perfMarker;
    /** What the consent came to (ConsentEvent). */
    public final MutableLiveDataValue<Object> consentEvents = new MutableLiveDataValue<>();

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

    /** Loads the signed-in account again (after a login, or a page created on the way). */
    public void reload(int reason) {
        app.core.ButtonLabels.collect(fbAccountCachingAction.execute(adConfigState, null), this, 161);
    }

    /** The consent's start, measured under the marker. */
    public void startConsent(Object perfMarker, boolean retry) {
        this.perfMarker = perfMarker;
    }

    /** Gives the consent for the signed-in account; without one the consent fails. */
    public void submit() {
        if (adConfigState.fbAccount == null) {
            consentEvents.setValue(new core.ConsentEvent(5));
            return;
        }
        setState(1);
        consentEvents.setValue(new core.ConsentEvent(1));
    }

    /** The consent's result for the screen that asked for it: its state and whether a page was created. */
    public android.os.Bundle buildResult() {
        android.os.Bundle result = new android.os.Bundle();
        Integer state = consentState.getValue();
        result.putInt(CONSENT_STATE, state == null ? 0 : state);
        result.putBoolean("arg_created", created);
        return result;
    }
}
