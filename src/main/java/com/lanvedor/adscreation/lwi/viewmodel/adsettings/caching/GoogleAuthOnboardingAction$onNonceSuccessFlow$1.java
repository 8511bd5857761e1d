/*
 * Suspending step run for each outcome of the nonce graph request. A SuccessOutcome whose
 * NonceValidation is valid adds the account's email, wrapped as nonce data, to the session's
 * onboarding store. It then writes the store's current value to the action's token store under a
 * fixed key. Any other outcome changes nothing, and the step always returns Unit.
 */
package com.lanvedor.adscreation.lwi.viewmodel.adsettings.caching;

import app.core.AdsSession;
import app.core.CollectionUtils;
import app.core.GoogleAccount;
import app.core.GoogleAuthOnboardingAction;
import app.core.NonceData;
import app.core.NonceValidation;
import app.core.NonceWrapper;
import app.core.OnboardingStore;
import app.core.Outcome;
import app.core.ResultUtils;
import app.core.ResumeHandle;
import app.core.SuccessOutcome;
import app.core.SuspendLambda;
import app.core.TwoArgFunction;
import app.core.UnitResult;

public final class GoogleAuthOnboardingAction$onNonceSuccessFlow$1 extends SuspendLambda implements TwoArgFunction {
    public Object L$0;
    public int label;
    public final GoogleAuthOnboardingAction this$0;
    public final AdsSession $memory;
    public final GoogleAccount $account;

    public GoogleAuthOnboardingAction$onNonceSuccessFlow$1(AdsSession adsSession, GoogleAuthOnboardingAction googleAuthOnboardingAction, GoogleAccount googleAccount, ResumeHandle completion) {
        super(completion, 2);
        this$0 = googleAuthOnboardingAction;
        $memory = adsSession;
        $account = googleAccount;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so only label 0 is valid.
        if (label != 0) {
            throw CollectionUtils.illegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        Outcome outcome = (Outcome) L$0;
        GoogleAuthOnboardingAction action = this$0;
        AdsSession session = $memory;
        GoogleAccount account = $account;
        // Records the account email once the nonce is accepted
        if (outcome instanceof SuccessOutcome && ((NonceValidation) ((SuccessOutcome) outcome).value).valid) {
            OnboardingStore store = session.stores.onboardingStore;
            String email = account.email;
            NonceData nonceData = new NonceData(email);
            store.add(new NonceWrapper(nonceData));
            // The add comes first, so the value written is read from the store after the new entry
            // was added.
            action.tokenStore.put("wa_ad_account_email_provided", store.get());
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object outcome, Object completion) {
        return UnitResult.create(completion, outcome, this);
    }
}
