package app.core;

/**
 * What happens when a job is queued under a name another queued job already has: KEEP drops the
 * new one, REPLACE puts it in the old one's place.
 */
public enum UniqueWorkPolicy {
    KEEP,
    REPLACE
}
