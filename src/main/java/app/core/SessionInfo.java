package app.core;

/** The identity of one ad-creation session, as its requests and traces carry it. */
public class SessionInfo {
    public final String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }
}
