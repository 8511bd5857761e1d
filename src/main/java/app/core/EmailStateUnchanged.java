package app.core;

/** The e-mail typed for the ad account is the same as the account's e-mail now. */
public final class EmailStateUnchanged extends EmailState {
    public static final EmailStateUnchanged INSTANCE = new EmailStateUnchanged();
}
