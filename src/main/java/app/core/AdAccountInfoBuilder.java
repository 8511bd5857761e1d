package app.core;

/**
 * Changes the amount or consent of ad settings and makes the new settings.
 */
public class AdAccountInfoBuilder {
    public final AdAccountInfo base;
    public int amount;
    public ConsentInfo consent;
    public String id, name, ownerName, currency;
    public AdsIdentity identity;

    public AdAccountInfoBuilder(AdAccountInfo base) {
        this.base = base;
    }

    public AdAccountInfo build() {
        AdAccountInfo settings = new AdAccountInfo(amount, base.value, base.valueRange, base.countryCode, consent);
        settings.accountId = id != null ? id : base.accountId;
        settings.name = name != null ? name : base.name;
        settings.ownerName = ownerName != null ? ownerName : base.ownerName;
        settings.identity = identity != null ? identity : base.identity;
        settings.currency = currency != null ? currency : base.currency;
        settings.placements = base.placements;
        settings.target = base.target;
        settings.audience = base.audience;
        settings.budgetOptions = base.budgetOptions;
        return settings;
    }
}
