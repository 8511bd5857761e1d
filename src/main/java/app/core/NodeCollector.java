package app.core;

import kotlin.coroutines.Continuation;

/** The transform of combined flows whose function takes the array of their latest values. */
public final class NodeCollector implements LabelsCallback {
    public final Callback3 function;

    public NodeCollector(Continuation completion, Callback3 function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object collector, Object values, Object completion) {
        kotlin.jvm.functions.Function2 arrayFunction = (kotlin.jvm.functions.Function2) (Object) function;
        return EmitStep.run(collector, continuation -> arrayFunction.invoke(values, continuation), completion);
    }
}
