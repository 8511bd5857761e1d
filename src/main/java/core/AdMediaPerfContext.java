package core;

import app.core.PerformanceMarker;

/** Where the default ad media chain marks how each of its steps went: a logger and the trace it marks. */
public class AdMediaPerfContext {
    public final PerformanceMarker analyticsLogger;
    public final Object perfTrace;

    public AdMediaPerfContext(PerformanceMarker analyticsLogger, Object perfTrace) {
        this.analyticsLogger = analyticsLogger;
        this.perfTrace = perfTrace;
    }
}
