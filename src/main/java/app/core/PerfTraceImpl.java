package app.core;

/**
 * The performance trace of one ads request: the names of the points it passed, in order.
 */
public class PerfTraceImpl {
    public final java.util.List<String> points = new java.util.ArrayList<>();
}
