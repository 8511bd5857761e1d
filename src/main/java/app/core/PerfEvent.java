package app.core;

/** The screens' performance traces that a retry restarts. */
public enum PerfEvent {
    AD_DETAILS_RETRY
}
