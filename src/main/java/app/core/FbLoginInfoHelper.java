package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class FbLoginInfoHelper {
    public final CookieConverter cookieConverter;
    public final AdsSession adsSession;
    public final LocalSettings localSettings;
    public final FbLoginState fbLoginState;
    /** The login state, as the page login screens read it. */
    public final FbLoginState loginState;
    /** On when the page login's app is on this device, so that the login can be handed to it. */
    public javax.inject.Provider<Flag> abProps = () -> new Flag(false);

    public FbLoginInfoHelper(CookieConverter cookieConverter, AdsSession adsSession, LocalSettings localSettings, FbLoginState fbLoginState) {
        this.cookieConverter = cookieConverter;
        this.adsSession = adsSession;
        this.localSettings = localSettings;
        this.fbLoginState = fbLoginState;
        this.loginState = fbLoginState;
    }
}
