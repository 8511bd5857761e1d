package app.core;

/** The e-mail typed for the ad account is refused by the ads server, or not sent. */
public final class EmailStateFailed extends EmailState {
    public static final EmailStateFailed INSTANCE = new EmailStateFailed();
}
