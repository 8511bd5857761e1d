package app.core;

import kotlin.coroutines.Continuation;

/** The transform of two combined flows: emits what the function makes of their latest values. */
public final class CollectorLabels implements LabelsCallback {
    public final LabelsCallback function;

    public CollectorLabels(Continuation completion, LabelsCallback function) {
        this.function = function;
    }

    @Override
    public Object invoke(Object collector, Object values, Object completion) {
        Object[] latest = (Object[]) values;
        return EmitStep.run(collector, continuation -> function.invoke(latest[0], latest[1], continuation), completion);
    }
}
