package app.core;

/** A section header of the status list. */
public class HeaderItem2 implements StatusListItem {
    /** The sections, in the order their headers' texts are picked. */
    public enum Section { RECENT, VIEWED, MUTED }

    public final Section section;

    public HeaderItem2(Section section) {
        this.section = section;
    }
}
