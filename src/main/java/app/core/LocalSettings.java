package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class LocalSettings {
    public final AdsNavigator adsNavigator;
    public final ExperimentConfig experimentConfig;
    public final CookieConverter cookieConverter;
    public final AccessTokenExchangeHandler tokenExchangeHandler;
    public final FbProfileInfoLoadParser profileInfoLoadParser;

    public LocalSettings(AdsNavigator adsNavigator, ExperimentConfig experimentConfig, CookieConverter cookieConverter, AccessTokenExchangeHandler tokenExchangeHandler, FbProfileInfoLoadParser profileInfoLoadParser) {
        this.adsNavigator = adsNavigator;
        this.experimentConfig = experimentConfig;
        this.cookieConverter = cookieConverter;
        this.tokenExchangeHandler = tokenExchangeHandler;
        this.profileInfoLoadParser = profileInfoLoadParser;
    }
}
