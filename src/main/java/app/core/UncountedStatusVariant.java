package app.core;

/** Another kind of status message that the updates tab's status count leaves out. */
public interface UncountedStatusVariant {
}
