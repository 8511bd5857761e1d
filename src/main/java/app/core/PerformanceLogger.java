package app.core;

import core.AdMediaPerfContext;

/** The default ad media chain's performance trace, marked as each step starts and ends. */
public class PerformanceLogger extends AdMediaPerfContext {
    public PerformanceLogger(PerformanceMarker analyticsLogger) {
        super(analyticsLogger, "ad_media_default_content");
    }
}
