package app.core;

/** Fetches one ad account's details for the session (AdsPublishStep 1). */
public interface AdsRepository {
    AsyncOperation fetch(Object account, AdSession session);

    /** Fetches the session's draft under the request's trace. */
    default X.DataStream fetch(AdSession session, X.PerfMarker requestKey) {
        return (X.DataStream) fetch(session.account, session);
    }
}
