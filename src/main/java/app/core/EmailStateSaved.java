package app.core;

/** The e-mail typed for the ad account is kept as the account's e-mail. */
public final class EmailStateSaved extends EmailState {
    public static final EmailStateSaved INSTANCE = new EmailStateSaved();
}
