package app.core;

/**
 * The result of the access token exchange: the session's c_user and xs cookies and the access token.
 */
public class AdGroupSpecsResult {
    public final Credential userCookie;
    public final Credential sessionCookie;
    public final String accessToken;

    public AdGroupSpecsResult(Credential userCookie, Credential sessionCookie, String accessToken) {
        this.userCookie = userCookie;
        this.sessionCookie = sessionCookie;
        this.accessToken = accessToken;
    }
}
