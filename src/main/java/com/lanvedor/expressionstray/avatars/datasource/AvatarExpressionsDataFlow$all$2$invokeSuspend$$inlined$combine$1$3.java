package com.lanvedor.expressionstray.avatars.datasource;

import app.core.CombineFunction;
import app.core.EmitStep;
import app.core.LabelsCallback;

import kotlin.coroutines.Continuation;

/** The transform of the avatar expressions' combined flows: emits what the function makes of the first two latest values. */
public final class AvatarExpressionsDataFlow$all$2$invokeSuspend$$inlined$combine$1$3 implements LabelsCallback {
    public final CombineFunction function;

    public AvatarExpressionsDataFlow$all$2$invokeSuspend$$inlined$combine$1$3(CombineFunction function, Continuation completion) {
        this.function = function;
    }

    @Override
    public Object invoke(Object collector, Object values, Object completion) {
        Object[] latest = (Object[]) values;
        return EmitStep.run(collector, continuation -> function.invoke(latest[0], latest[1], continuation), completion);
    }
}
