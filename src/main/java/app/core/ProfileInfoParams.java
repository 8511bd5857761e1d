package app.core;

/** What a profile-info request is asked with: the user's access token. */
public class ProfileInfoParams {
    public final String accessToken;

    public ProfileInfoParams(String accessToken) {
        this.accessToken = accessToken;
    }
}
