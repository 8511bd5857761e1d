package app.core;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

/**
 * The session of the ad being made or edited, shared by the steps of the flow: its id, the items
 * the ad shows, what the steps load for it and the experiment flags; and, for the manage-ads
 * requests, its ad account.
 */
public class AdSession extends AdsSession {
    public final SessionInfo sessionInfo = new SessionInfo(UUID.randomUUID().toString());
    public ImmutableList<AdSpec> adItems = ImmutableList.of();
    public final AdStateHolder state = new AdStateHolder();
    /** The item of the preview shown first (0 the first). */
    public final Draft stickyState = new Draft(0);
    public AbProps abProps;
    public boolean itemsLoaded;
    /** The boost id of the ad being edited, null for a new ad. */
    public String editedBoostId;

    public static AdAccountInfo accountInfoOf(AdSession session) {
        return session.accountInfo;
    }

    public boolean isEditing() {
        return editedBoostId != null;
    }

    /** The items are loaded once for the session. */
    public boolean shouldLoadItems() {
        return !itemsLoaded;
    }

    /** New items are shown from the first. */
    public void onItemsUpdated() {
        stickyState.update(0);
    }

    /** The account's recovery state when onboarding asks for it, the media upload's id, the placement. */
    public Object recovery;
    public String uploadId;
    public NAdPlacement placement;
    public boolean hasPlacement;
    /** The load of the ad's settings under way, null while none. */
    public Object pendingRequest;
    /** The e-mail verification token waiting for its code, null while none. */
    public String pending;
    /** The draft id the server gave the saved draft. */
    public Object result;

    public static AdAccountInfo accountOf(AdSession session) {
        return session.accountInfo;
    }

    /** The ad's settings: budget, placements, currency and audience. */
    public static AdAccountInfo settingsOf(AdSession session) {
        return session.accountInfo;
    }

    public void setSettings(AdAccountInfo settings) {
        accountInfo = settings;
    }

    public void setAccount(AdAccount account) {
        this.account = account;
    }

    public void setMedia(MediaSpec spec) {
        state.mediaSpec.set(spec);
    }

    /** Forgets what the steps loaded, so that they run again. */
    public void reset() {
        state.mediaSpec.clear();
        state.specs.clear();
        state.accountInfo.clear();
        itemsLoaded = false;
    }

    /** The session as the ad edit hub reads it: the published ad's review. */
    public final AdSession resultHolder = this;
    public final ResultHolder holder = state.holder;

    /** The fast-track's beneficiary and payer of the ad, null until given; ready once its summary is submitted. */
    public String beneficiaryName;
    public String payeeName;
    public boolean ready;

    /** Whether the ad can be paid for: it has its account, its items and a daily budget. */
    public boolean isValid() {
        return isReady() && hasAdItems() && budgetOf(this) != null;
    }

    /** Whether the ad being edited is published. */
    public boolean isPublished() {
        return editedBoostId != null;
    }

    /** The session's ids and what its steps loaded, under the names the classic settings page reads them. */
    public final SessionInfo ids = sessionInfo;
    public final AdStateHolder loader = state;
    /** Whom the ad reaches, as the settings page follows it. */
    public final MutableLiveDataValue<AdTargeting> target = new MutableLiveDataValue<>(new AdTargeting());
    /** The running ad's details, null for a draft. */
    public AdDetails details;
    public String campaignId;
    /** Whether a reach estimate is awaited, the last action was handled, a failed one may be retried, the preview is ready. */
    public boolean estimatePending;
    public boolean handled;
    public boolean retryable;
    public boolean previewReady;
    /** The last failure, null while none. */
    public Object error;
    /** The loads under way for the session, cancelled when it is released. */
    public final java.util.List<CancellableJob> jobs = new java.util.ArrayList<>();

    public static void attachJob(AdSession session, CancellableJob job) {
        session.jobs.add(job);
    }

    /** Cancels the loads under way. */
    public void release() {
        for (CancellableJob job : jobs) {
            job.cancel();
        }
        jobs.clear();
    }

    public AdSession getCampaign() {
        return this;
    }

    /** A draft is an ad that is not yet published. */
    public boolean isDraft() {
        return !isPublished();
    }

    /** The ad has its settings and a budget. */
    public boolean isConfigured() {
        return accountInfo != null && budget != null;
    }

    /** The user consented to link a Facebook account. */
    public boolean hasConsent() {
        return fbAccount != null;
    }

    public void clearError() {
        error = null;
    }

    public static AdAccountInfo getAccountInfo(AdSession session) {
        return session.accountInfo;
    }

    public static AdDetails getDetails(AdSession session) {
        return session.details;
    }

    public static MutableLiveDataValue<AdTargeting> getTarget(AdSession session) {
        return session.target;
    }

    /** The step of the flow the draft is on and the kind of ad, null until chosen. */
    public int step;
    public Object adType;

    /** Keeps the load for the session, as {@link #attachJob}. */
    public static void attach(AdSession session, CancellableJob job) {
        attachJob(session, job);
    }
}
