package app.core;

import androidx.lifecycle.LiveData;

/** Subscribes a callback to a live result until it has given a value. */
public class FlowConverter {
    public final LiveData source;

    public FlowConverter(LiveData source) {
        this.source = source;
    }

    public static FlowConverter from(LiveData source) {
        return new FlowConverter(source);
    }

    /** The live result's first value as a stream, which ends with it. */
    @SuppressWarnings("unchecked")
    public static FlowSource asFlow(LiveData source) {
        kotlinx.coroutines.flow.Flow<Object> flow = kotlinx.coroutines.flow.FlowKt.take(androidx.lifecycle.FlowLiveDataConversions.asFlow(source), 1);
        return (continuation, collector) -> flow.collect(collector, continuation);
    }

    public void subscribe(Callback2 callback) {
        source.observeForever(callback);
    }

    /** The values the live data takes from now on, as a flow. */
    public static DataFlow toFlow(LiveData source) {
        return DataFlow.of(androidx.lifecycle.FlowLiveDataConversions.asFlow(source));
    }
}
