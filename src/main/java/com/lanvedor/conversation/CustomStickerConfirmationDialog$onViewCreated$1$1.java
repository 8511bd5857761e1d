/*
 * Runs the inner coroutine of the sticker confirmation dialog, which collects the view model's
 * state flow and passes each value to a ConfirmationCollector built around the dialog.
 * invokeSuspend is a small state machine keyed on label: label 0 starts the collection and label 1
 * is where a suspended collection resumes. create and invoke each build a fresh instance bound to
 * the same dialog, so every start has its own label and continuation.
 */
package com.lanvedor.conversation;

import app.core.CollectionUtils;
import app.core.ResultUtils;
import app.core.UnitResult;
import app.core.ConfirmationViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.ConfirmationCollector;
import app.core.UnreachableException;
import app.core.SuspendLambda;
import app.core.Consumer;
import app.core.Function2;
import app.core.StateFlow;

/**
 * Each instance holds its own progress in label, so one instance must not be started twice.
 */
public final class CustomStickerConfirmationDialog$onViewCreated$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final CustomStickerConfirmationDialog owner;

    public CustomStickerConfirmationDialog$onViewCreated$1$1(CustomStickerConfirmationDialog customStickerConfirmationDialog, Consumer consumer) {
        super(consumer, 2);
        this.owner = customStickerConfirmationDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means collect suspended earlier and has now resumed. A failure result is
        // rethrown, and a normal return ends in UnreachableException.
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                throw new UnreachableException();
            }
            // Any label other than 0 or 1 is an invalid state.
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // The flow is read through the dialog's stickerLazy field, so that field must be usable by
        // the time this body runs.
        StateFlow stateFlow = ((ConfirmationViewModel)this.owner.stickerLazy.getValue()).stateFlow;
        CustomStickerConfirmationDialog customStickerConfirmationDialog = this.owner;
        ConfirmationCollector confirmationCollector = new ConfirmationCollector(customStickerConfirmationDialog, 13);
        // label is set before collect is called, so that if collect suspends, the resumed call
        // takes the label-1 branch rather than starting a second collection.
        this.label = 1;
        // Returning COROUTINE_SUSPENDED hands control back to the caller. Progress continues later
        // through invokeSuspend.
        if (stateFlow.collect(this, confirmationCollector) == coroutineSingletons) {
            return coroutineSingletons;
        }
        throw new UnreachableException();
    }

    @Override
    public final Consumer create(Object obj, Consumer consumer) {
        CustomStickerConfirmationDialog customStickerConfirmationDialog = this.owner;
        return new CustomStickerConfirmationDialog$onViewCreated$1$1(customStickerConfirmationDialog, consumer);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Consumer consumer = (Consumer)obj2;
        CustomStickerConfirmationDialog customStickerConfirmationDialog = this.owner;
        // The first argument is ignored. A new instance is started with the given continuation, so
        // the receiver's own label is never reused.
        return UnitResult.startCoroutine(new CustomStickerConfirmationDialog$onViewCreated$1$1(customStickerConfirmationDialog, consumer));
    }
}
