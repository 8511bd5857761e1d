package app.core;

import kotlinx.coroutines.flow.FlowKt;

/** Flows made of the flows a suspending step turns each value into. */
public final class FlowBuilder {
    /** How many of the made flows are collected at once: kotlinx's default. */
    public static final int BUFFER_SIZE = FlowKt.getDEFAULT_CONCURRENCY();

    private FlowBuilder() {
    }

    /** The values of the flows the step makes of each of the source's values, up to size of them collected at once. */
    @SuppressWarnings("unchecked")
    public static DataFlow buffer(kotlin.jvm.functions.Function2 step, kotlinx.coroutines.flow.Flow source, int size) {
        return DataFlow.of(FlowKt.flatMapMerge(source, size, step));
    }
}
