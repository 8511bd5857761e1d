package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AdsSession {
    /** The session's stores: the uploaded media among them. */
    public final AdsStores stores = new AdsStores();

    /** The ad being made: its status and draft. */
    public final AdsLoader stateHolder = new AdsLoader();
    /** The ad account, once it is known. */
    public AdAccountInfo accountInfo;
    /** The ad account the ad is published with, null while unknown. */
    public AdAccount account;
    /** The identity the ad is published under. */
    public DataHolder identity = new DataHolder(null);
    /** The session's pending value, cleared when a step is done with it. */
    public Object value;

    public static AdAccountInfo accountOf(AdsSession session) {
        return session.accountInfo;
    }

    /** The session's state a screen handed on in a bundle ("ad_config_state_bundle"). */
    public android.os.Bundle savedState;

    /** Takes the session's state that a screen handed on. */
    public void restoreState(android.os.Bundle state) {
        savedState = state;
    }

    /** The Facebook account signed in for the ads, once it is cached. */
    public PageProfileInfo fbAccount;
}
