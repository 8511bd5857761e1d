package app.core;

/**
 * What the account's ads amount to: one running, one created, or neither known.
 */
public enum AdStatus {
    UNKNOWN, CREATED_AD, RUNNING_AD
}
