package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A flow of one load result that is already known. */
public class ResultWrapper implements MediaFlow {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.flowOf(value).collect(collector, continuation);
    }

    /** The presenter the wrapped result is shown by. */
    public Object presenter;
}
