package app.core;

/** Names one running trace: the step it measures (name) and the ad it is for (id). */
public class PerfTraceKey {
    public final String name;
    public final String id;

    public PerfTraceKey(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
