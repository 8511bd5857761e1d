package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A media flow made from another: mode 6 settles each load result as a step of the default ad
 * media chain (found media become {@link ListLoaded}, an error or nothing a {@link Failure}).
 */
public class MappedFlow implements MediaFlow {
    private final Flow flow;

    public MappedFlow(Flow source, int mode) {
        this.flow = FlowKt.map(source, new SettleStep());
    }

    private MappedFlow(Flow flow) {
        this.flow = flow;
    }

    /**
     * The flow of what the block makes of each result, settled first as mode 6 does (the catalog's
     * load hands on a LoadError or a ResultSuccess): its own flow, collected in turn.
     */
    public static MappedFlow transform(Object block, Flow source) {
        return new MappedFlow(FlowKt.flatMapConcat(FlowKt.map(source, new SettleStep()), (kotlin.jvm.functions.Function2) block));
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** Mode 6: a loaded item or success is found media, an error or a missing item is none. */
    private static final class SettleStep implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object value, Object continuation) {
            if (value instanceof LoadError) {
                return new Failure(((LoadError) value).exception);
            }
            if (value == null) {
                return new Failure(new IllegalStateException("No media found"));
            }
            return new ListLoaded(value instanceof ResultSuccess ? ((ResultSuccess) value).value : value);
        }
    }
}
