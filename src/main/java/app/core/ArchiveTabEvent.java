package app.core;

/** A banner about the viewed statuses: it selects the archive. */
public final class ArchiveTabEvent implements StatusCategory {
}
