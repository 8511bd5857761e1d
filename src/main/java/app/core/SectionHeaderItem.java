package app.core;

/** A header row of a contact list. */
public class SectionHeaderItem {
    public final String title;

    public SectionHeaderItem(String title) {
        this.title = title;
    }
}
