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

    /**
     * Caches the session's Facebook account: the profile of the user its access token signed in,
     * loaded from the ads server, becomes the session's fbAccount. The live data gets the loader's
     * outcome; without a token, the failure of stage 43.
     */
    public androidx.lifecycle.LiveData execute(AdsSession session, Object trace) {
        Credential token = session.accountInfo == null ? null : session.accountInfo.userCredential;
        if (token == null) {
            return AdsEvent.fromCode(43);
        }
        androidx.lifecycle.LiveData outcome = CoroutineEnv.liveDataOf(
                new com.lanvedor.adscreation.lwi.viewmodel.request.facebook.FBProfileInfoLoader$loadLiveData$1(new ProfileInfoParams(token.value), profileInfoLoadParser, null, null));
        outcome.observeForever(value -> {
            if (value instanceof NavigateAction) {
                session.fbAccount = (PageProfileInfo) ((NavigateAction) value).value;
            }
        });
        return outcome;
    }

    /** Chooses the ad's specs once the local validation passes (AdGroupActionStep 7). */
    public SpecChooser local;
}
