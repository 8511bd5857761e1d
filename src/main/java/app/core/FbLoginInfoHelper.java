package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class FbLoginInfoHelper {
    public final CookieConverter cookieConverter;
    public final AdsSession adsSession;
    public final LocalSettings localSettings;
    public final FbLoginState fbLoginState;

    public FbLoginInfoHelper(CookieConverter cookieConverter, AdsSession adsSession, LocalSettings localSettings, FbLoginState fbLoginState) {
        this.cookieConverter = cookieConverter;
        this.adsSession = adsSession;
        this.localSettings = localSettings;
        this.fbLoginState = fbLoginState;
    }
}
