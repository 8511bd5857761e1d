package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import app.core.AdAccountCallback;
import app.core.AdAccountRecoveryResultHandler;
import app.core.AdPipelineStep;
import app.core.AdsLogger;
import app.core.BaseViewModel;
import app.core.BusinessAddressStore;
import app.core.CancellableJob;
import app.core.DrawableHelper;
import app.core.MutableLiveDataValue;
import app.core.Node;
import app.core.RecoveryIdle;
import app.core.RecoveryResult;

/**
 * The ad-account recovery sheet's state: the recovery's progress or the message of its failure
 * (loadingState, idle at first), the end of a recovery (doneEvent), and the logger of its steps.
 * The recovery e-mail goes through the messaging server (AdAccountCallback kind 2), and its
 * answer, as an ads result, through {@link AdAccountRecoveryResultHandler}.
 */
public class WhatsAppBusinessAdAccountRecoveryViewModel extends BaseViewModel {
    public final MutableLiveDataValue<Object> loadingState = new MutableLiveDataValue<>(RecoveryIdle.INSTANCE);
    public final MutableLiveDataValue<Object> doneEvent = new MutableLiveDataValue<>();
    public final AdsLogger analytics;
    public final AdsLogger recoveryLogger;
    public final BusinessAddressStore connection;
    public CancellableJob pendingRequest;

    public WhatsAppBusinessAdAccountRecoveryViewModel(Application application, AdsLogger analytics, BusinessAddressStore connection) {
        super(application);
        this.analytics = analytics;
        this.recoveryLogger = analytics;
        this.connection = connection;
    }

    /** Asks the server to send the ad account's recovery e-mail; an earlier request's answer is no longer taken. */
    public void sendRecoveryEmail() {
        loadingState.setValue(RecoveryIdle.INSTANCE);
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        MutableLiveDataValue<RecoveryResult> answer = new MutableLiveDataValue<>();
        AdAccountRecoveryResultHandler handler = new AdAccountRecoveryResultHandler(this);
        pendingRequest = new CancellableJob(AdPipelineStep.wrap(answer, null, 21), result -> {
            if (result != null) {
                handler.invoke(result);
            }
        });
        Node request = new Node("iq");
        request.attributes.put("id", String.valueOf(System.nanoTime()));
        request.attributes.put("xmlns", "w:biz:ads");
        request.attributes.put("type", "set");
        request.parts.add(new Node("send_recovery_nonce_email"));
        DrawableHelper.send(connection, request, new AdAccountCallback(answer, 2));
    }

    @Override
    protected void onCleared() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }
}
