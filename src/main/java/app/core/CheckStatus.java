package app.core;

/**
 * State of the link being typed on the check-availability screen.
 */
public enum CheckStatus {
    /** Nothing typed yet. */
    IDLE,
    /** A well-formed name, or the current link: it can be registered. */
    AVAILABLE,
    /** Another account holds the name. */
    TAKEN,
    /** The name is not well formed. */
    INVALID,
    /** The request failed. */
    ERROR
}
