package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AdsSession {
    /** The session's stores: the uploaded media among them. */
    public final AdsStores stores = new AdsStores();

    /** The ad being made: its status and draft. */
    public final AdsLoader stateHolder = new AdsLoader();
    /** The same, under the name the ads steps read it. */
    public final AdsLoader adState = stateHolder;
    /** The flow the ad is made in. */
    public FlowSpec flow = new FlowSpec(java.util.UUID.randomUUID().toString(), null);
    /** The daily budget chosen, null while none. */
    public ConsentInfo budget;
    /** The session's identity (its id), the ad account's token, and the draft being edited. */
    public final SessionInfo info = new SessionInfo(java.util.UUID.randomUUID().toString());
    public Object authToken;
    public Object draft;
    /** Whether the draft is ready to go on, null while not known. */
    public Boolean readyFlag;
    /** The load of the ad's initial settings under way and the job that keeps it running, null while none. */
    public AsyncOperation settingsOperation;
    public CancellableJob settingsJob;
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

    public static AdAccount getAccount(AdsSession session) {
        return session.account;
    }

    /** The id the session's requests carry: the flow's id. */
    public static String sessionId(AdsSession session) {
        return session.flow.flowId;
    }

    /** The daily budget chosen, else the draft's. */
    public static ConsentInfo budgetOf(AdsSession session) {
        return session.budget != null ? session.budget : session.stateHolder.draftSource.current().dailyBudget;
    }

    /** Whether the ad has items of its own to advertise. */
    public boolean hasAdItems() {
        java.util.List content = stateHolder.draftSource.current().content;
        return content != null && !content.isEmpty();
    }

    /** Takes the media spec the steps loaded as the ad's current spec. */
    public void setSpec(MediaSpec spec) {
        stateHolder.spec = spec;
    }

    /** The spec as the validation request sends it, with the draft's settings. */
    public SpecInput specInput(AdSpec spec) {
        return new SpecInput(spec, stateHolder.draftSource.current());
    }

    /** Ready once the ad account is known. */
    public boolean isReady() {
        return account != null;
    }

    public boolean hasAuthToken() {
        return authToken != null;
    }

    public void clearAuthToken() {
        authToken = null;
    }

    /** Forgets the account and its token. */
    public void logout() {
        authToken = null;
        account = null;
        accountInfo = null;
    }
}
