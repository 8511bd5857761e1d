/*
 * Holds a fixed timestamp and three mutable long counters; nothing here updates them.
 */
package app.core;

public final class TimingState extends ViewModelBase {
    public final long timestamp;
    public long total;
    public long lastStart;
    public long lastEnd;

    public TimingState(long j) {
        this.timestamp = j;
    }
}
