package app.core;

/** The Google sign-in gave no account to onboard: the e-mail screen signs out and says the sign-in failed. */
public final class GoogleSignInRequested extends ReservedBaseA12 {
    public static final GoogleSignInRequested INSTANCE = new GoogleSignInRequested();

    private GoogleSignInRequested() {
    }
}
