package app.core;

/** Annotates the performance traces of the ads requests. */
public class AnalyticsLogger2 {
    /** Notes the value under the key on the trace. */
    public void annotate(AdCreateCallbacks trace, String key, String value) {
        trace.annotations.put(key, value);
    }
}
