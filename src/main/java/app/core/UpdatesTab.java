package app.core;

/** The two lists of the updates tab's status section: the new updates and the viewed ones. */
public enum UpdatesTab {
    UPDATES,
    ARCHIVE
}
