/*
 * Runs as a suspendable body that waits 300 ms, shows a progress dialog, then suspends on a job
 * built from its scope's coroutine context, and hides the dialog once that job completes. The
 * `label` field records where to resume: 0 is the first entry, 1 is after the delay and 2 is after
 * the join. The `data` field carries the receiving scope across the delay. Every path that reaches
 * `showProgress` also reaches `hideProgress`, whether it ends normally or by an exception.
 */
package com.lanvedor.marketingmessage.contactpicker.view.activity;

import app.core.CollectionUtils;
import app.core.ResultUtils;
import app.core.UnitResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.DeferredFactory;
import app.core.DelayUtils;
import app.core.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.SuspendBlock;
import app.core.PasskeyStatus;

import com.lanvedor.w4y.R;

public final class PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1 extends SuspendLambda implements SuspendBlock {
    /**
     * Holds the receiving `CoroutineScope`, which `create` sets, until the join no longer needs
     * it.
     */
    public Object data;
    /**
     * Resume point for `invokeSuspend`. Any value other than 0, 1 or 2 throws an illegal-state
     * error.
     */
    public int label;
    public final PremiumMessageContactSelectorActivity activity;

    public PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1(PremiumMessageContactSelectorActivity activity, Continuation continuation) {
        super(continuation, 2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1 premiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1;
        PremiumMessageContactSelectorActivity premiumMessageContactSelectorActivity = this.activity;
        premiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1 = new PremiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1(premiumMessageContactSelectorActivity, continuation);
        // The receiver passed to `create` becomes `data`, which is where the label 0 branch reads
        // its scope from.
        premiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1.data = obj;
        return premiumMessageContactSelectorActivity$fetchMessageSendingLimit$1$1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeSuspendLambda(obj2, obj, this);
    }

    // Waits briefly, then shows the progress dialog until the current job completes.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CoroutineScope scope;
        // Resuming at label 2 means the join has finished. Its result is checked, and the dialog
        // is hidden on success and on failure alike.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw CollectionUtils.illegalState();
                }
                try {
                    ResultUtils.throwOnFailure(obj);
                } catch (Throwable th) {
                    this.activity.hideProgress();
                    throw th;
                }
                this.activity.hideProgress();
                return UnitResult.INSTANCE;
            }
            // Resumed after the delay. A failed resumption throws here, before any dialog exists,
            // so nothing needs hiding.
            scope = (CoroutineScope) this.data;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            scope = (CoroutineScope) this.data;
            // The scope is stored back into `data` so that it survives the 300 ms suspension.
            this.data = scope;
            this.label = 1;
            if (DelayUtils.delay(this, 300L) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // From this point on the dialog may be showing, so each exit hides it.
        try {
            this.activity.showProgress(
                R.string.APKTOOL_DUMMYVAL_0x7f121466
            );
            PasskeyStatus async = DeferredFactory.async(scope.getCoroutineContext());
            // `data` is cleared before suspending because the scope is not used again after the
            // join.
            this.data = null;
            this.label = 2;
            if (async.join(this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } catch (Throwable th2) {
            this.activity.hideProgress();
            throw th2;
        }
        // Reached when the join completes without suspending, so the dialog is hidden right away.
        this.activity.hideProgress();
        return UnitResult.INSTANCE;
    }
}
