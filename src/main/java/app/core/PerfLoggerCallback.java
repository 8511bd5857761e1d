package app.core;

import java.util.function.Consumer;

/** Run over the logger's entries: an entry whose trace has ended no longer hands it to a listener. */
public class PerfLoggerCallback implements Consumer<Object> {
    public final PerfLogger logger;

    public PerfLoggerCallback(PerfLogger logger) {
        this.logger = logger;
    }

    @Override
    public void accept(Object entry) {
        PerfTraceEntry traceEntry = (PerfTraceEntry) entry;
        if (logger.analyticsLogger.hasEnded(traceEntry.trace)) {
            traceEntry.callback = null;
        }
    }
}
