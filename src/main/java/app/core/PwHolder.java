package app.core;

/** The ad account a fetch named: its id, identity, owner and currency. */
public class PwHolder {
    public final String id;
    public final AdsIdentity identity;
    public final String owner;
    public final String currency;

    public PwHolder(String id, AdsIdentity identity, String owner, String currency) {
        this.id = id;
        this.identity = identity;
        this.owner = owner;
        this.currency = currency;
    }
}
