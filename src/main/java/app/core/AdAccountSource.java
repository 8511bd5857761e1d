package app.core;

/**
 * The first step of an ad account's request: it goes on (a success holding the session's account)
 * when the session has the ad account, else fails with stage 43 as the account's other requests do.
 */
public class AdAccountSource {
    public AsyncOperation create(AdsSession session, Object trace) {
        AdAccountInfo account = AdsSession.accountOf(session);
        return account == null ? AdsEvent.fromCode(43) : LiveDataFactory.of(ProfileEvent.of(account));
    }
}
