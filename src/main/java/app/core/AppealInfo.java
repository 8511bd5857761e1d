package app.core;

/** An appeal's review state as the ads server reports it: its status and when it was sent. */
public class AppealInfo {
    /** The appeal status, e.g. IN_REVIEW, APPROVED or REJECTED. */
    public final String status;
    /** When the appeal was sent, in seconds; 0 when the server did not say. */
    public final long timestamp;

    public AppealInfo(String status, long timestamp) {
        this.status = status;
        this.timestamp = timestamp;
    }
}
