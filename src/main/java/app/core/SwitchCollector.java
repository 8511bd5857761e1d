package app.core;

import kotlin.coroutines.Continuation;

/**
 * One collector of several flow operators, chosen by index. Index 11 hands each loaded list on as
 * a {@link ResultSuccess}, index 8 each array of ad items (the business profile's) as a
 * ResultSuccess of their list; the other indexes serve operators of files not in this build.
 */
public final class SwitchCollector implements FlowCollector2 {
    public final FlowCollector downstream;
    public final int index;

    public SwitchCollector(FlowCollector downstream, int index) {
        this.downstream = downstream;
        this.index = index;
    }

    @Override
    public Object emit(Object value, Consumer completion) {
        if (index == 11) {
            return downstream.emit(new ResultSuccess(value), completion);
        }
        if (index == 8) {
            return downstream.emit(new ResultSuccess(java.util.Arrays.asList((Object[]) value)), completion);
        }
        throw new IllegalStateException("Flow operator " + index + " is not in this build");
    }
}
