package app.core;

import java.util.concurrent.CancellationException;

/** Ends a flow's collection early on behalf of the collector that threw it (kotlinx's AbortFlowException). */
public final class SuspendEscape extends CancellationException {
    public final transient Object owner;

    public SuspendEscape(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
