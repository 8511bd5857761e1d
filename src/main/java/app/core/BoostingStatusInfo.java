package app.core;

/** How a running ad is doing: spent, time left, its issue's error code, days run, start and stop (ms), editable. */
public class BoostingStatusInfo {
    public final ConsentInfo spent;
    public final String timeRemaining;
    public final String errorCode;
    public final int durationCompleted;
    public final long startTime, stopTime;
    public final boolean canViewerEdit;

    public BoostingStatusInfo(ConsentInfo spent, String timeRemaining, String errorCode, int durationCompleted, long startTime, long stopTime, boolean canViewerEdit) {
        this.spent = spent;
        this.timeRemaining = timeRemaining;
        this.errorCode = errorCode;
        this.durationCompleted = durationCompleted;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.canViewerEdit = canViewerEdit;
    }
}
