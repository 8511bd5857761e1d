package app.core;

/** The ad account could not be onboarded from the Google account: the e-mail screen signs out and shows the error. */
public final class GoogleSignInFallbackRequested extends ReservedBaseA12 {
    public static final GoogleSignInFallbackRequested INSTANCE = new GoogleSignInFallbackRequested();

    private GoogleSignInFallbackRequested() {
    }
}
