package app.core;

import kotlin.coroutines.Continuation;

/** The transform of combined flows: emits what the function makes of the array of their latest values. */
public final class ValueCollector implements LabelsCallback {
    public final ValueFunction function;

    public ValueCollector(Continuation completion, ValueFunction function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object collector, Object values, Object completion) {
        return EmitStep.run(collector, continuation -> function.invoke(values, continuation), completion);
    }
}
