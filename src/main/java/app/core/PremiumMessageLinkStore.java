package app.core;

/**
 * A table of the premium-message database.
 */
public class PremiumMessageLinkStore {
    public final PremiumMessageDatabase database;

    public PremiumMessageLinkStore(PremiumMessageDatabase database) {
        this.database = database;
    }

    /** Keeps whether the campaign's insights can be counted; the row id, or -1. */
    public long insert(String campaignId, boolean compatible) {
        return database.insert(campaignId, compatible);
    }
}
