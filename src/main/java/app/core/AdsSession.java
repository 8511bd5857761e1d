package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class AdsSession implements AdConfigState {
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
    /** The nonce that ties the e-mailed code to this session: sent with the e-mail and with the code. */
    public String silentNonce;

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

    /** The ad account's access token the session's requests are sent with, null while none. */
    public static String getAccessToken(AdsSession session) {
        return session.authToken == null ? null : session.authToken.toString();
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

    /** The id of the audience the ad targets: "DEFAULT" for its own, else a saved audience's. */
    public String audienceId = "DEFAULT";
    /** The audience list's choice. */
    public final AudienceSettingsConfig config = new AudienceSettingsConfig();
    /** The audience the audience settings edit (a copy), null while none is edited. */
    public AudienceDetails editedAudience;
    /** Who shares the saved audience targeted, null when it is the business's own. */
    public String hasOwner;
    /** The saved audience targeted, null while the ad targets its own. */
    public AudienceDetails target;
    /** The ad account's saved audiences on the ads server, once the audience screens are built. */
    public SavedAudienceStore audienceStore;

    /** Whether the ad account may edit its audiences: not while it is disabled (status 4). */
    public boolean isEditable() {
        return account == null || account.status != 4;
    }

    /** The edited audience targets the places (those picked on the map). */
    public void setLocations(GeoLocationList locations) {
        editedAudience.locations = locations;
    }

    /** The list editor starts from the places next time. */
    public void updateLocations(GeoLocationList locations) {
        stateHolder.location.list = locations;
    }

    /** The edited audience targets the places (those of the list editor). */
    public void setGeoLocations(GeoLocationList locations) {
        editedAudience.locations = locations;
    }

    /** The list editor's places, as they are now. */
    public static GeoLocationSelection create(AdsSession session) {
        return new GeoLocationSelection(session.stateHolder.location.list);
    }

    /** The session of the audience settings. */
    public static AdsSession createFrom(com.lanvedor.adscreation.lwi.ui.settings.AudienceSettingsFragment fragment) {
        return fragment.viewModel.adState;
    }

    /** The audience being edited. */
    public static AudienceDetails sessionOf(AdsSession session) {
        return session.editedAudience;
    }

    /** The audience the audience settings edit. */
    public static AudienceDetails of(com.lanvedor.adscreation.lwi.ui.settings.AudienceSettingsFragment fragment) {
        return fragment.viewModel.adState.editedAudience;
    }

    /**
     * Saves the edited audience: the ad's own becomes the ad's audience; a saved one is saved on
     * the ads server, and the list shows it as saved.
     */
    public void saveEditedAudience() {
        AudienceDetails edited = editedAudience;
        if ("DEFAULT".equals(edited.id)) {
            accountInfo.audience = edited;
            return;
        }
        audienceStore.save(edited).observeForever(outcome -> {
            if (outcome instanceof NavigateAction) {
                stateHolder.savedAudiences.update((java.util.List<AudienceSummary>) ((NavigateAction) outcome).value);
            }
        });
        if (target != null && target.id.equals(edited.id)) {
            target = edited;
        }
    }

    /** The saved audience with the id, null when none is listed. */
    public AudienceDetails savedAudience(String id) {
        if (stateHolder.savedAudiences.getValue() != null) {
            for (AudienceSummary summary : stateHolder.savedAudiences.getValue()) {
                if (summary.id.equals(id)) {
                    return summary.details;
                }
            }
        }
        return null;
    }

    /** A snapshot of the list editor's places. */
    public static class GeoLocationSelection {
        public final GeoLocationList geoLocations;

        public GeoLocationSelection(GeoLocationList geoLocations) {
            this.geoLocations = geoLocations;
        }
    }

    @Override
    public AdAccountInfo getAccountInfo() {
        return accountInfo;
    }

    /** The ad account's recovery, once one was made in this session; null before. */
    public Object recoveryState;

    public void setAccountInfo(AdAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }
}
