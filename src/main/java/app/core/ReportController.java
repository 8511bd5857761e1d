package app.core;

/**
 * Reports a business, and clears the list it showed.
 */
public class ReportController {
    public Reporter reporter;
    public Sink listener;

    /** The reason given for the report. */
    public String reason;

    public String buildReason() {
        return reason;
    }
}
