/*
 * Coroutine body that runs the view model's sending-limit request inline: create binds a fresh
 * copy to a new continuation, invoke starts it through UnitResult, and invokeSuspend makes the one
 * call and returns UnitResult.INSTANCE.
 */
package com.lanvedor.marketingmessage.contactpicker.viewmodel;

import app.core.CollectionUtils;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.UnitResult;

import kotlin.coroutines.Continuation;

/**
 * Asks the server for the sending limit; it never
 * suspends.
 */
public final class PremiumMessagesContactSelectorViewModel$fetchMessageSendingLimit$1 extends SuspendLambda implements SuspendBlock {
    public final PremiumMessagesContactSelectorViewModel viewModel;
    /**
     * Resume state; nothing here advances it, so it stays 0, and any other value means the block
     * was resumed wrongly.
     */
    public int label;

    public PremiumMessagesContactSelectorViewModel$fetchMessageSendingLimit$1(PremiumMessagesContactSelectorViewModel viewModel, Continuation continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumMessagesContactSelectorViewModel$fetchMessageSendingLimit$1(viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeSuspendLambda(obj2, obj, this);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // Runs on the resuming thread; with limit 100 and used 30 it posts 70, and an empty or
        // null reply posts nothing.
        viewModel.fetchSendingLimit();
        return UnitResult.INSTANCE;
    }
}
