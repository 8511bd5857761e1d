package app.core;

/**
 * One section of a picker's contacts (selected, all, recent, suggested, search results); as a
 * profile source, the contacts a contact sync fetches profiles for.
 */
public class ContactSource extends ProfileSource {
    /** The contacts of the account, where a contact's sync starts by default. */
    public static final ContactSource DEFAULT = new ContactSource();
}
