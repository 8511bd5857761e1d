package app.core;

/**
 * The log request sent when the quick-reply editor opens: its id and the settings' entry point.
 */
public class QuickReplyRequest {
    public Integer requestId;
    public Integer entryPoint;
}
