package app.core;

/** Builds an ad account's settings from its ad group specs: its kind, ids, names and business. */
public class AdAccountBuilder {
    public int kind;
    public String specId, groupId, setId, accountName, actorName, businessId;

    public AdAccountInfo build() {
        AdAccountInfo account = new AdAccountInfo(0, null, null, null, null);
        account.type = kind;
        account.accountId = actorName;
        account.accountName = accountName;
        account.businessId = businessId;
        account.specId = specId;
        account.groupId = groupId;
        account.setId = setId;
        return account;
    }
}
