package app.core;

import android.content.Context;

import com.lanvedor.adscreation.lwi.viewmodel.action.AccessTokenNonceLoader;
import com.lanvedor.adscreation.lwi.viewmodel.adsettings.caching.GoogleAuthOnboardingAction$authorise$1;

/**
 * Onboards the ad account with the e-mail of a Google sign-in: for an account of the business's
 * own (not a Facebook login), the ads server sends the device a silent nonce over the messaging
 * connection ({@link AccessTokenNonceLoader}); the nonce goes back with the Google token, and once
 * the server takes it the e-mail is kept in the session and under "wa_ad_account_email_provided".
 */
public class GoogleAuthOnboardingAction {
    public final AccessTokenNonceLoader nonceLoader;
    public final NonceService nonceService;
    public final AdsPreferences tokenStore;

    public GoogleAuthOnboardingAction(AccessTokenNonceLoader nonceLoader, NonceService nonceService, AdsPreferences tokenStore) {
        this.nonceLoader = nonceLoader;
        this.nonceService = nonceService;
        this.tokenStore = tokenStore;
    }

    /** The action of the app: its requests go to the ads server, the nonce comes over the messaging connection. */
    public static GoogleAuthOnboardingAction create(Context context) {
        PageDataSource client = new PageDataSource(context);
        BusinessAddressStore connection = new BusinessAddressStore(context);
        ResponseHelper responseHelper = new ResponseHelper(client);
        AccessTokenNonceLoader loader = new AccessTokenNonceLoader(new NonceRepository(connection), new ObserverFactory(connection),
                new AccessTokenNonceGeneratorParser(new NonceSource(), new LwiAnalytics(), new CurrencyFormatter(), responseHelper), new Dispatcher());
        NonceService service = new NonceService(new GraphRequestExecutor(client),
                new GoogleAuthOnboardingHandler(new NonceSource(), new AdsLogger(), new AdsLocale(), responseHelper));
        return new GoogleAuthOnboardingAction(loader, service, new AdsPreferences(context));
    }

    /**
     * The results of onboarding the account's e-mail: a {@link ProfileEvent} of the server's
     * {@link AuthOnboardingResult}, or a failure.
     */
    public DataFlow authorise(AdsSession session, GoogleAccount account, PerfTraceImpl trace) {
        // The ad account's kind: a Facebook login's (1) or the business's own (2).
        AdAccountBuilder login = new AdAccountBuilder();
        login.kind = session.fbAccount == null ? 2 : 1;
        return FlowBuilder.buffer(new GoogleAuthOnboardingAction$authorise$1(session, this, account, trace, null),
                new ResultWrapper(ProfileEvent.of(login.build())), FlowBuilder.BUFFER_SIZE);
    }
}
