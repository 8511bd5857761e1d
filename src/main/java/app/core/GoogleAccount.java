package app.core;

/** The Google account the sign-in answered with: its e-mail and the token that proves it. */
public class GoogleAccount {
    public final String email;
    public final String token;

    public GoogleAccount(String email, String token) {
        this.email = email;
        this.token = token;
    }
}
