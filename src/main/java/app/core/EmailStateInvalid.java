package app.core;

/** The e-mail typed for the ad account is not an e-mail address. */
public final class EmailStateInvalid extends EmailState {
    public static final EmailStateInvalid INSTANCE = new EmailStateInvalid();
}
