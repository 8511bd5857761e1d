package com.lanvedor.registration.passkeys;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import app.core.ArrayListFactory;
import kotlin.coroutines.Continuation;
import app.core.PasskeyAndroidApiCheckContinuation;
import app.core.PasskeyAndroidApiContinuation;
import app.core.ResultUtils;
import app.standin.CredentialProvider;

/**
 * The device's side of passkeys: it asks the credential provider (a stand-in on this machine) to
 * make a passkey for the account, or for the one it already holds.
 */
public class PasskeyAndroidApiImpl {
    /** The relying party the app's passkeys belong to. */
    public static final String RELYING_PARTY = "w4y.lanvedor.com";

    public final CredentialProvider provider;

    public PasskeyAndroidApiImpl(Context context) {
        this.provider = new CredentialProvider(new File(context.getFilesDir(), "credential_provider.properties"));
    }

    /** Suspends until the provider made a passkey for the user; its credential id. */
    public Object createPasskey(String user, Object activity, Continuation continuation) {
        PasskeyAndroidApiContinuation frame;
        if (continuation instanceof PasskeyAndroidApiContinuation && (((PasskeyAndroidApiContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PasskeyAndroidApiContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PasskeyAndroidApiContinuation(this, continuation);
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        try {
            return provider.create(RELYING_PARTY, user);
        } catch (IOException e) {
            throw new IllegalStateException("passkey not created", e);
        }
    }

    /** Suspends until the provider answered; the credential id of the user's passkey, or null. */
    public Object getPasskey(String user, Object activity, Continuation continuation) {
        PasskeyAndroidApiCheckContinuation frame;
        if (continuation instanceof PasskeyAndroidApiCheckContinuation && (((PasskeyAndroidApiCheckContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PasskeyAndroidApiCheckContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PasskeyAndroidApiCheckContinuation(this, continuation);
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        return provider.get(RELYING_PARTY, user);
    }
}
