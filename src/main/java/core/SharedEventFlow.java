package core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

/** A mutable shared flow of events, made with its overflow policy first. */
public class SharedEventFlow extends SharedFlowImpl {
    public SharedEventFlow(BufferOverflow overflow, int replay, int extraBufferCapacity) {
        super(replay, replay + extraBufferCapacity < 0 ? Integer.MAX_VALUE : replay + extraBufferCapacity, overflow);
    }
}
