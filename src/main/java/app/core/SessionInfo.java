package app.core;

/** The identity of one ad-creation session, as its requests and traces carry it. */
public class SessionInfo {
    public final String sessionId;
    /** The same id, as the ad settings read it. */
    public final String id;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
        this.id = sessionId;
    }
}
