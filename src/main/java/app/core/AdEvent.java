package app.core;

/**
 * One ad event: its source and name, start time, duration, end and whether it is enabled.
 */
public class AdEvent {
    public final String sourceName;
    public final String eventName;
    public final long startTime;
    public final long duration;
    public final long endTime;
    public final boolean enabled;

    public AdEvent(String sourceName, String eventName, long startTime, long duration, long endTime, boolean enabled) {
        this.sourceName = sourceName;
        this.eventName = eventName;
        this.startTime = startTime;
        this.duration = duration;
        this.endTime = endTime;
        this.enabled = enabled;
    }
}
