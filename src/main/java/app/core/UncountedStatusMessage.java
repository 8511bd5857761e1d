package app.core;

/** A status message that the updates tab's status count leaves out. */
public interface UncountedStatusMessage {
}
