/*
 * Runs the outer coroutine launched from CustomStickerConfirmationDialog.onViewCreated. On its
 * first step it passes LifecycleState.STARTED, the dialog and a new inner body to
 * LifecycleHelper.repeatOnLifecycle, which ties the state-flow collection in
 * CustomStickerConfirmationDialog$onViewCreated$1$1 to that state. label records whether that call
 * has suspended, so a later resume skips straight to returning UnitResult.INSTANCE. create and
 * invoke build fresh instances bound to the same dialog.
 */
package com.lanvedor.conversation;

import app.core.CollectionUtils;
import app.core.LifecycleState;
import app.core.LifecycleHelper;
import app.core.ResultUtils;
import app.core.UnitResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.SuspendLambda;
import app.core.Consumer;
import app.core.Function2;

public final class CustomStickerConfirmationDialog$onViewCreated$1 extends SuspendLambda implements Function2 {
    public int label;
    public final CustomStickerConfirmationDialog owner;

    public CustomStickerConfirmationDialog$onViewCreated$1(CustomStickerConfirmationDialog customStickerConfirmationDialog, Consumer consumer) {
        super(consumer, 2);
        this.owner = customStickerConfirmationDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A non-zero label means repeatOnLifecycle suspended before and has now resumed. Only
        // label 1 is valid, and any other value is an illegal state.
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.illegalState();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            CustomStickerConfirmationDialog customStickerConfirmationDialog = this.owner;
            LifecycleState lifecycleState = LifecycleState.STARTED;
            // The inner body is built with a null continuation. It is only a template:
            // repeatOnLifecycle starts it through its create or invoke, which supply a real
            // continuation.
            CustomStickerConfirmationDialog$onViewCreated$1$1 customStickerConfirmationDialog$onViewCreated$1$1 = new CustomStickerConfirmationDialog$onViewCreated$1$1(this.owner, (Consumer)null);
            // label is set first, so a resume after suspension lands in the label-1 branch instead
            // of calling repeatOnLifecycle again.
            this.label = 1;
            if (LifecycleHelper.repeatOnLifecycle(lifecycleState, customStickerConfirmationDialog, this, customStickerConfirmationDialog$onViewCreated$1$1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached either when repeatOnLifecycle returns without suspending or after a label-1
        // resume. In both cases the coroutine finishes with the unit value.
        return UnitResult.INSTANCE;
    }

    @Override
    public final Consumer create(Object obj, Consumer consumer) {
        CustomStickerConfirmationDialog customStickerConfirmationDialog = this.owner;
        return new CustomStickerConfirmationDialog$onViewCreated$1(customStickerConfirmationDialog, consumer);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Consumer consumer = (Consumer)obj2;
        CustomStickerConfirmationDialog customStickerConfirmationDialog = this.owner;
        return UnitResult.startCoroutine(new CustomStickerConfirmationDialog$onViewCreated$1(customStickerConfirmationDialog, consumer));
    }
}
