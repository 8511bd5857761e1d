/*
 * Holds whether the account has a passkey, in passkeyExists. The constructor builds a
 * PasskeyFacade from the device's passkey API, the app component's server API and the stored phone
 * number, then launches loadPasskeys. loadPasskeys asks the facade and publishes the Boolean it
 * gets. syncPasskeys, which runs after a revoke, simply runs loadPasskeys again and completes only
 * when it does.
 */
package com.lanvedor.settings;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lanvedor.app.WaApplication;
import com.lanvedor.registration.passkeys.PasskeyAndroidApiImpl;
import com.lanvedor.registration.passkeys.PasskeyFacade;
import com.lanvedor.registration.passkeys.PasskeyServerApiImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core.ArrayListFactory;
import app.core.Clock;
import app.core.ContinuationAdapter;
import app.core.PasskeysSyncContinuation;
import app.core.PasskeysViewModelContinuation;
import app.core.ResultUtils;

/**
 * The passkeys settings' state: whether the account has a passkey, read from the server when the
 * screen opens and again after each change.
 */
public class SettingsPasskeysViewModel extends AndroidViewModel {
    /**
     * Has no value until the first lookup answers, so observers are not called before then.
     */
    public final MutableLiveData<Boolean> passkeyExists = new MutableLiveData<>();
    public final PasskeyFacade facade;

    public SettingsPasskeysViewModel(Application application) {
        super(application);
        // The number under "phone_number" in the "account" preferences; it is null when none was
        // stored, and the facade then gets null.
        String account = application.getSharedPreferences("account", Context.MODE_PRIVATE).getString("phone_number", null);
        PasskeyServerApiImpl serverApi = (PasskeyServerApiImpl) WaApplication.getAppComponent(application).passkeyServerApiProvider.get();
        this.facade = new PasskeyFacade(new PasskeyAndroidApiImpl(application), serverApi, account);
        // Started at once in viewModelScope, so the first lookup runs as soon as the view model is
        // made and is cancelled if the view model is cleared first.
        Clock.launch((scope, completion) -> loadPasskeys(null, (Continuation) completion), ViewModelKt.getViewModelScope(this));
    }

    /** Asks the server whether the account has a passkey and publishes the answer. */
    public Object loadPasskeys(Object unused, Continuation continuation) {
        PasskeysViewModelContinuation frame;
        // The same resume check as in the fragment: this method's own frame with the top label bit
        // set means a resumption; otherwise the caller's continuation is wrapped in a new frame.
        if (continuation instanceof PasskeysViewModelContinuation && (((PasskeysViewModelContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PasskeysViewModelContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PasskeysViewModelContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.label = 1;
                // Label 1 is stored first, so a lookup that suspends resumes here at case 1 with
                // its answer in frame.result.
                result = facade.lookupPasskey(null, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // fall through: the server answered at once
            case 1:
                // A failed lookup is rethrown here, and passkeyExists keeps its previous value.
                ResultUtils.throwOnFailure(result);
                passkeyExists.setValue((Boolean) result);
                return Unit.INSTANCE;
            default:
                throw ArrayListFactory.illegalState();
        }
    }

    /** Reads the account's passkey again after a change, so the screen shows the new state. */
    public Object syncPasskeys(Continuation continuation) {
        PasskeysSyncContinuation frame;
        if (continuation instanceof PasskeysSyncContinuation && (((PasskeysSyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PasskeysSyncContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PasskeysSyncContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.label = 1;
                // The sync's own frame is passed as the continuation, so when a suspended
                // loadPasskeys finishes, this method resumes at case 1; only then is its caller's
                // continuation reached.
                result = loadPasskeys(null, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // fall through
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw ArrayListFactory.illegalState();
        }
    }
}
