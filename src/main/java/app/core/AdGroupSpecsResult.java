package app.core;

/**
 * The result of the access token exchange: the session's c_user and xs cookies and the access token.
 */
public class AdGroupSpecsResult {
    public final Credential userCookie;
    public final Credential sessionCookie;
    public final String accessToken;
    /** The ad group, its spec and its set, as an ad group specs request answers them. */
    public String groupId, specId, setId;

    public AdGroupSpecsResult(Credential userCookie, Credential sessionCookie, String accessToken) {
        this.userCookie = userCookie;
        this.sessionCookie = sessionCookie;
        this.accessToken = accessToken;
    }
}
