/*
 * Runs a single non-suspending step, started from the activity's `onCreate` in its lifecycle
 * scope. It first launches the delayed progress coroutine in the same scope and keeps that job in
 * the activity's `progressJob`. It then checks gating flag 4202 on the view model. When the flag
 * is off, it publishes a fixed limit of 500 to `sendingLimitState` at once. When the flag is on,
 * it launches the view model's limit-fetch coroutine on `backgroundDispatcher` in the view model's
 * own scope. The activity observes `sendingLimitState`, so both branches end in the same observer.
 */
package com.lanvedor.marketingmessage.contactpicker.view.activity;

import app.core.CollectionUtils;
import app.core.ViewModelScopeProvider;
import app.core.NullCheckHelper;
import app.core.ResultUtils;
import app.core.UnitResult;
import app.core.CoroutineRunner;
import kotlinx.coroutines.CoroutineStart;
import app.core.EmptyContext;
import app.core.ErrorState;
import app.core.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.SuspendBlock;

import com.lanvedor.marketingmessage.contactpicker.viewmodel.PremiumMessagesContactSelectorViewModel;
import com.lanvedor.marketingmessage.contactpicker.viewmodel.PremiumMessagesContactSelectorViewModel$fetchMessageSendingLimit$1;

public final class PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1 extends SuspendLambda implements SuspendBlock {
    /**
     * Receives the `CoroutineScope` from `create`, and it is read once, at label 0.
     */
    public Object data;
    /**
     * Only 0 is valid, because the body never suspends. Any other value throws.
     */
    public int label;
    public final PremiumMessageContactSelectorActivity activity;

    public PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1(PremiumMessageContactSelectorActivity activity, Continuation continuation) {
        super(continuation, 2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1 premiumMessageContactSelectorActivity$fetchMessageSendingLimit$1;
        PremiumMessageContactSelectorActivity premiumMessageContactSelectorActivity = this.activity;
        premiumMessageContactSelectorActivity$fetchMessageSendingLimit$1 = new PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1(premiumMessageContactSelectorActivity, continuation);
        // The receiver is stored so that `invokeSuspend` can cast it back to a `CoroutineScope`.
        premiumMessageContactSelectorActivity$fetchMessageSendingLimit$1.data = obj;
        return premiumMessageContactSelectorActivity$fetchMessageSendingLimit$1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeSuspendLambda(obj2, obj, this);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            CoroutineScope scope = (CoroutineScope) this.data;
            PremiumMessageContactSelectorActivity premiumMessageContactSelectorActivity = this.activity;
            // The child gets a null continuation because it is started as its own coroutine by
            // `launch`, not resumed by this one.
            PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1 premiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1 = new PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1(this.activity, null);
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            CoroutineStart startType = CoroutineStart.DEFAULT;
            // The progress coroutine shares this lifecycle scope. Its job handle is kept on the
            // activity.
            premiumMessageContactSelectorActivity.progressJob = CoroutineRunner.launch(emptyContext, premiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1, scope, startType);
            PremiumMessagesContactSelectorViewModel premiumMessagesContactSelectorViewModel = this.activity.contactSelectorViewModel;
            // A null view model means `onCreate` has not assigned it, and this fails with a
            // missing-view error.
            if (premiumMessagesContactSelectorViewModel == null) {
                throw NullCheckHelper.missingView("contactSelectorViewModel");
            } else if (!premiumMessagesContactSelectorViewModel.gatingManager.abProps.isEnabled(4202)) {
                // This fixed value of 500 is used as the limit whenever flag 4202 is off. No fetch
                // runs in that case.
                Integer limit = 500;
                premiumMessagesContactSelectorViewModel.sendingLimitState.setValue(new ErrorState(null, limit));
            } else {
                // The fetch runs in the view model's scope, not this activity scope. It writes its
                // outcome to the view model's state, which the activity observes.
                CoroutineScope viewModelScope = ViewModelScopeProvider.get(premiumMessagesContactSelectorViewModel);
                CoroutineRunner.launch(premiumMessagesContactSelectorViewModel.backgroundDispatcher, new PremiumMessagesContactSelectorViewModel$fetchMessageSendingLimit$1(premiumMessagesContactSelectorViewModel, null),
                        viewModelScope, startType);
            }
            // The body finishes right after launching, without waiting for either job.
            return UnitResult.INSTANCE;
        }
        throw CollectionUtils.illegalState();
    }
}
