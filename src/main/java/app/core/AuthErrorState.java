package app.core;

/** The ad account's sign-in failed: why, null when not known. */
public class AuthErrorState extends EditHubState {
    public final Object error;

    public AuthErrorState(Object error) {
        this.error = error;
    }
}
