package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import app.core.AdsLogger;
import app.core.BaseViewModel;
import app.core.MutableLiveDataValue;
import app.core.RecoveryIdle;

/**
 * The ad-account recovery sheet's state: the recovery's progress or the message of its failure
 * (loadingState, idle at first), the end of a recovery (doneEvent), and the logger of its steps.
 */
public class WhatsAppBusinessAdAccountRecoveryViewModel extends BaseViewModel {
    public final MutableLiveDataValue<Object> loadingState = new MutableLiveDataValue<>(RecoveryIdle.INSTANCE);
    public final MutableLiveDataValue<Object> doneEvent = new MutableLiveDataValue<>();
    public final AdsLogger analytics;
    public final AdsLogger recoveryLogger;

    public WhatsAppBusinessAdAccountRecoveryViewModel(Application application, AdsLogger analytics) {
        super(application);
        this.analytics = analytics;
        this.recoveryLogger = analytics;
    }
}
