/*
 * Makes new ad settings from existing ones: amount and consent always come from the builder, the
 * id, names, currency and identity come from it only when set, and every other setting is copied
 * from the base.
 */
package app.core;

/**
 * Changes the amount or consent of ad settings and makes the new settings.
 */
public class AdAccountInfoBuilder {
    public final AdAccountInfo base;
    /**
     * build uses this and the consent as they are, with no fallback to the base, so a builder not
     * filled by toBuilder gives amount 0 and null consent.
     */
    public int amount;
    public ConsentInfo consent;
    public String id, name, ownerName, currency;
    public AdsIdentity identity;

    public AdAccountInfoBuilder(AdAccountInfo base) {
        this.base = base;
    }

    public AdAccountInfo build() {
        AdAccountInfo settings = new AdAccountInfo(amount, base.value, base.valueRange, base.countryCode, consent);
        // A null override keeps the base's value, so none of these fields can be cleared to null
        // through the builder.
        settings.accountId = id != null ? id : base.accountId;
        settings.name = name != null ? name : base.name;
        settings.ownerName = ownerName != null ? ownerName : base.ownerName;
        settings.identity = identity != null ? identity : base.identity;
        settings.currency = currency != null ? currency : base.currency;
        // These objects are shared rather than copied, so changing the new settings' placements,
        // target, audience or budget options also changes the base's.
        settings.placements = base.placements;
        settings.target = base.target;
        settings.audience = base.audience;
        settings.budgetOptions = base.budgetOptions;
        settings.type = base.type;
        settings.actorId = base.actorId;
        settings.photoUrl = base.photoUrl;
        settings.accountName = base.accountName;
        settings.businessId = base.businessId;
        settings.specId = base.specId;
        settings.groupId = base.groupId;
        settings.setId = base.setId;
        settings.userCredential = base.userCredential;
        settings.sessionCredential = base.sessionCredential;
        return settings;
    }
}
