package app.core;

/** The sign-in of an exchanged access token: the user and session cookies and the token. */
public class Credentials {
    public final Credential userCredential;
    public final Credential sessionCredential;
    public final String accessToken;

    public Credentials(Credential userCredential, Credential sessionCredential, String accessToken) {
        this.userCredential = userCredential;
        this.sessionCredential = sessionCredential;
        this.accessToken = accessToken;
    }
}
