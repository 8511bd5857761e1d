package app.core;

/** The e-mail typed for the ad account is empty. */
public final class EmailStateEmpty extends EmailState {
    public static final EmailStateEmpty INSTANCE = new EmailStateEmpty();
}
