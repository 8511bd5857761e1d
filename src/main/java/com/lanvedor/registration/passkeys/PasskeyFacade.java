package com.lanvedor.registration.passkeys;

import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;

import app.core.ArrayListFactory;
import app.core.CoroutineRunner;
import app.core.PasskeyStatus;
import app.core.PasskeyFacadeContinuation;
import app.core.PasskeyFacadeLookupContinuation;
import app.core.PasskeyFacadeRegisterContinuation;
import app.core.ResultUtils;

/**
 * The account's passkey, on the device and on the server: whether the device supports passkeys,
 * whether the account has one, and making and registering a new one.
 */
public class PasskeyFacade {
    public final PasskeyAndroidApiImpl androidApi;
    public final PasskeyServerApiImpl serverApi;
    /** The account the passkeys are for: its phone number. */
    public final String user;

    public PasskeyFacade(PasskeyAndroidApiImpl androidApi, PasskeyServerApiImpl serverApi, String user) {
        this.androidApi = androidApi;
        this.serverApi = serverApi;
        this.user = user;
    }

    /** Whether this device can hold passkeys (Android 9 and later) for a registered account. */
    public Object checkPasskeySupport(Continuation continuation) {
        PasskeyFacadeContinuation frame;
        if (continuation instanceof PasskeyFacadeContinuation && (((PasskeyFacadeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PasskeyFacadeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PasskeyFacadeContinuation(this, continuation);
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        return Boolean.valueOf(user != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    }

    /** Whether the server holds a passkey for the account; false when it cannot be asked. */
    public Object lookupPasskey(Object unused, Continuation continuation) {
        PasskeyFacadeLookupContinuation frame;
        if (continuation instanceof PasskeyFacadeLookupContinuation && (((PasskeyFacadeLookupContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PasskeyFacadeLookupContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PasskeyFacadeLookupContinuation(this, continuation);
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        return Boolean.valueOf(Boolean.TRUE.equals(serverApi.lookup()));
    }

    /**
     * Makes a passkey on the device and registers it with the server: true once the server holds
     * it, false when the device cannot hold passkeys or the server refused it.
     */
    public Object registerPasskey(Object activity, Continuation continuation, Object unused) {
        PasskeyFacadeRegisterContinuation frame;
        if (continuation instanceof PasskeyFacadeRegisterContinuation && (((PasskeyFacadeRegisterContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PasskeyFacadeRegisterContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PasskeyFacadeRegisterContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.L$0 = activity;
                frame.label = 1;
                result = checkPasskeySupport(frame);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the support check answered at once
            case 1:
                ResultUtils.throwOnFailure(result);
                if (!Boolean.TRUE.equals(result)) {
                    return Boolean.FALSE;
                }
                frame.label = 2;
                result = androidApi.createPasskey(user, frame.L$0, frame);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the device made the passkey at once
            case 2:
                ResultUtils.throwOnFailure(result);
                return Boolean.valueOf(Boolean.TRUE.equals(serverApi.register((String) result)));
            default:
                throw ArrayListFactory.illegalState();
        }
    }

    /**
     * Starts making and registering a passkey for the activity, and calls onSuccess once the
     * server holds it, onFailure otherwise. The device and the server answer at once, so neither
     * step suspends.
     */
    public PasskeyStatus passkeyCreate(FragmentActivity activity, Function0 onSuccess, Function0 onFailure) {
        return CoroutineRunner.launch(EmptyCoroutineContext.INSTANCE, (scope, completion) -> {
            Object created = registerPasskey(activity, (Continuation) completion, null);
            (Boolean.TRUE.equals(created) ? onSuccess : onFailure).invoke();
            return Unit.INSTANCE;
        }, LifecycleOwnerKt.getLifecycleScope(activity), CoroutineStart.DEFAULT);
    }
}
