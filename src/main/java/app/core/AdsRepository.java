package app.core;

/** Fetches one ad account's details for the session (AdsPublishStep 1). */
public interface AdsRepository {
    AsyncOperation fetch(Object account, AdSession session);
}
