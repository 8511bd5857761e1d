package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ContactRepository {
    /** The contacts themselves. */
    public final ContactStore store = new ContactStore();
}
