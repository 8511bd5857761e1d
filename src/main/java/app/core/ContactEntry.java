package app.core;

/** A cached contact: its display name, its name, and whether the cache entry is stale. */
public class ContactEntry {
    public String displayName;
    public String name;
    public boolean stale;
    public boolean checkedIndicatorDrawable;
    /** The contact's jid. */
    public ChatKey chatKey;

    public ContactEntry() {
    }
}
