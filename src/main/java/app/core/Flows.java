package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

/** Flow operators the app calls by its own names. */
public final class Flows {
    private Flows() {
    }

    /** Shares the flow in the scope, replaying the last values to new collectors. */
    public static SharedFlow stateIn(CoroutineScope scope, Flow flow, SharingStarted started, int replay) {
        return FlowKt.shareIn(flow, scope, started, replay);
    }

    /** The flow whose collection runs the block with its collector. */
    public static kotlinx.coroutines.flow.Flow fromBlock(kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.flow.FlowKt.flow(block);
    }
}
