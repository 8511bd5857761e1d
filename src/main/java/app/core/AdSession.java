package app.core;

/** The ads session of the manage-ads requests: the ads session with its ad account. */
public class AdSession extends AdsSession {
    public static AdAccountInfo accountInfoOf(AdSession session) {
        return session.accountInfo;
    }
}
