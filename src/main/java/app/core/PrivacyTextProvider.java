package app.core;

/** Picks the status privacy row's text by who the account shares its statuses with. */
public class PrivacyTextProvider {
    /** 0 all contacts, 1 all but some, 2 only some. */
    public final int audience;

    public PrivacyTextProvider(int audience) {
        this.audience = audience;
    }

    public int pickString(int allContacts, int allExcept, int onlyShared) {
        return audience == 0 ? allContacts : audience == 1 ? allExcept : onlyShared;
    }
}
