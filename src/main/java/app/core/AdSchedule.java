package app.core;

/** When an ad is scheduled to run: its start and end, in seconds. */
public class AdSchedule {
    public final long startTime, endTime;

    public AdSchedule(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
