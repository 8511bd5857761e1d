package app.core;

/**
 * What came of a request to review a channel's suspension: sent, still being sent, failed (the
 * screen stays to try again), already requested, or the channel is not suspended.
 */
public enum ReviewReason {
    SUBMITTED, SENDING, FAILED, ALREADY_REQUESTED, NOT_SUSPENDED
}
