/*
 * Coroutine body that loads one message's chosen audience and the label names: create carries the
 * view model and message id into a fresh copy bound to a new continuation, and invokeSuspend makes
 * one blocking call and returns UnitResult.INSTANCE.
 */
package com.lanvedor.marketingmessage.contactpicker.viewmodel;

import app.core.CollectionUtils;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.UnitResult;

import kotlin.coroutines.Continuation;

/**
 * Loads the audience chosen for the message and the account's labels into the view model; it never
 * suspends.
 */
public final class PremiumMessagesContactSelectorViewModel$fetchTargetContactsAndLabels$1 extends SuspendLambda implements SuspendBlock {
    public final PremiumMessagesContactSelectorViewModel viewModel;
    /**
     * Passed unchanged to the audience request as message_id; create copies it, so each new
     * instance targets the same message.
     */
    public final String messageId;
    public int label;

    public PremiumMessagesContactSelectorViewModel$fetchTargetContactsAndLabels$1(PremiumMessagesContactSelectorViewModel viewModel, String messageId, Continuation continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumMessagesContactSelectorViewModel$fetchTargetContactsAndLabels$1(viewModel, messageId, continuation);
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
        // Splits each target node's content on commas, so content "a,b" yields [a, b]; label names
        // are posted before the selection.
        viewModel.loadTargetAndLabels(messageId);
        return UnitResult.INSTANCE;
    }
}
