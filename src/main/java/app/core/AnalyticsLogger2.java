package app.core;

/** Annotates the performance traces of the ads requests. */
public class AnalyticsLogger2 {
    /** Notes the value under the key on the trace. */
    public void annotate(AdCreateCallbacks trace, String key, String value) {
        trace.annotations.put(key, value);
    }

    /** Starts the trace. */
    public void start(PerfTraceImpl trace) {
        trace.points.add("start");
    }

    /** Notes the value under the key on the running trace. */
    public void addAnnotation(PerfTraceImpl trace, String key, String value) {
        trace.points.add(key + "=" + value);
    }

    /** Ends the trace with the status (2 done, 4 replaced by a newer one). */
    public void end(PerfTraceImpl trace, short status) {
        trace.points.add("end:" + status);
    }

    /** Whether the trace has ended. */
    public boolean hasEnded(PerfTraceImpl trace) {
        for (String point : trace.points) {
            if (point.startsWith("end:")) {
                return true;
            }
        }
        return false;
    }

    /** Notes the value under the key on the ads request's marker. */
    public void addAnnotation(X.PerfMarker marker, String key, String value) {
        marker.annotations.put(key, value);
    }

    /** Marks the point (2 loaded) on the ads request's marker. */
    public void markPoint(X.PerfMarker marker, short point) {
        marker.points.add(point);
    }

    /** The events logged with what they concern, in order. */
    public final java.util.List<String> logged = new java.util.ArrayList<>();

    /** Logs the event about the value (such as the current-location config). */
    public void log(Object value, short event) {
        logged.add(event + ":" + value);
    }

    /** Marks the point on the trace. */
    public void log(PerfTraceImpl trace, String point) {
        trace.points.add(point);
    }

    /** Marks the point on the trace with its detail. */
    public void logWithDetail(PerfTraceImpl trace, String point, String detail) {
        trace.points.add(point + ":" + detail);
    }

    /** Starts the trace, as {@link #start}. */
    public void logStart(PerfTraceImpl trace) {
        start(trace);
    }

    /** Ends the trace with the result (2 done, 87 nothing came). */
    public void logResult(PerfTraceImpl trace, short result) {
        end(trace, result);
    }
}
