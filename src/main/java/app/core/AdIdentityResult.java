package app.core;

/** The ads identity the server created or updated for the account's phone number. */
public class AdIdentityResult {
    public final String id;

    public AdIdentityResult(String id) {
        this.id = id;
    }
}
