package app.core;

/**
 * The settings of the ad being made that the settings screens edit: its budget amount and range,
 * country and consent.
 */
public class AdAccountInfo {
    public final int amount;
    /** The kind of ad account; 2 is an account of the business's own (ads details ask for it by another document). */
    public int type;
    /** The ad account's id and the id of the person acting for it (null when the account acts itself). */
    public String accountId, actorId;
    public final Object value;
    public final ValueRange valueRange;
    public final String countryCode;
    public final ConsentInfo consent;
    /** The account's name, owner, identity and currency, once the account is fetched. */
    public String name, ownerName, currency;
    /** The signed-in user's photo, for the account the consent shows. */
    public String photoUrl;
    /** The account's name and business, and its ad group, spec and set once loaded. */
    public String accountName, businessId, specId, groupId, setId;
    public AdsIdentity identity;
    /** Where the ad is placed and whom it reaches. */
    public NAdPlacement placements = new NAdPlacement(true, false);
    public AdTargeting target = new AdTargeting();
    /** The daily budgets offered, in the currency's units. */
    public BudgetOptions budgetOptions = new BudgetOptions();

    /** The daily budgets an ad account may choose from. */
    public static class BudgetOptions {
        public java.util.List<Number> options = new java.util.ArrayList<>();
    }

    public AdAccountInfo(int amount, Object value, ValueRange valueRange, String countryCode, ConsentInfo consent) {
        this.amount = amount;
        this.value = value;
        this.valueRange = valueRange;
        this.countryCode = countryCode;
        this.consent = consent;
    }

    /** A builder that starts from these settings. */
    public AdAccountInfoBuilder toBuilder() {
        AdAccountInfoBuilder builder = new AdAccountInfoBuilder(this);
        builder.amount = amount;
        builder.consent = consent;
        return builder;
    }

    /** The sign-in cookies of the account's user and session. */
    public Credential userCredential;
    public Credential sessionCredential;

    /** The ad's own audience, null until the audience list makes it from the draft and the config. */
    public AudienceDetails audience;
}
