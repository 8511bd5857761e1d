/*
 * Asks the captured InitialAdSettingsLoader for its settings and emits the returned ResultState to
 * the collector held in L$0, whether it is a success or a failure. create builds a fresh copy
 * bound to the same loader and stores the collector before invokeSuspend runs. loadSettings blocks
 * its thread in runBlocking until the config is loaded.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.Consumer;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

/** The block of the initial settings' load: emits the loader's settings, or its failure. */
public final class InitialAdSettingsLoader$load$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final InitialAdSettingsLoader this$0;

    public InitialAdSettingsLoader$load$1(InitialAdSettingsLoader loader, Consumer consumer) {
        super(consumer, 2);
        this.this$0 = loader;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeLambda(obj2, obj, this);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        InitialAdSettingsLoader$load$1 lambda = new InitialAdSettingsLoader$load$1(this$0, app.core.ContinuationAdapter.wrap(continuation));
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 loads and emits; label 1 is the resume after the emit.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // The label is set before the emit so that, if emit suspends, the resume takes the
            // else branch and neither loads nor emits again.
            this.label = 1;
            Object emitted = ((app.core.FlowCollector2) this.L$0).emit(this$0.loadSettings(), this);
            if (emitted == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return UnitResult.INSTANCE;
    }
}
