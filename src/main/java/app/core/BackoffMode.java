package app.core;

/**
 * How the delay before a failed background job's next try grows.
 */
public enum BackoffMode {
    LINEAR,
    EXPONENTIAL
}
