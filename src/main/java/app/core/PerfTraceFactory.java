package app.core;

import java.util.HashMap;

/** The key of the trace running for each screen event, over the logger that keeps the traces. */
public class PerfTraceFactory {
    public final HashMap perfTraces = new HashMap();
    public final PerfLogger logger;

    public PerfTraceFactory(PerfLogger logger) {
        this.logger = logger;
    }
}
