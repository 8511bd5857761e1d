package app.core;

import com.lanvedor.jid.UserJid;

import java.util.Collections;

/**
 * The business profile of `jid` being viewed or edited: its profile data and street-level address
 * (`result`), loaded from the store on the task runner `settings`. The own profile's editor reads
 * and keeps it on the messaging server through the profile saver: each edited field is sent, and
 * the profile the server then keeps becomes `profileData` (a refused edit becomes `saveError`).
 */
public class EditBusinessProfileViewModel extends ViewModelBase {
    public final ChatSettings settings;
    public final ChatSettings taskRunner;
    public final ComplianceStore store;
    public final UserJid jid;
    public final FeatureFlags featureFlags;
    public final ProfileSaver profileSaver;
    public final ProfileEventTracker eventTracker;
    public final PageLinkSettings pageLinkSettings;
    public final MutableLiveData profileData = new MutableLiveData();
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData customUrl = new MutableLiveData();
    public final MutableLiveData customUrlAllowed = new MutableLiveData();
    public final MutableLiveData pageLinkVerified = new MutableLiveData();
    public final MutableLiveData shopState = new MutableLiveData();
    public final MutableLiveData saveError = new MutableLiveData();

    public EditBusinessProfileViewModel(ChatSettings settings, ComplianceStore store, UserJid jid) {
        this(settings, store, jid, null, null, null);
    }

    public EditBusinessProfileViewModel(ChatSettings settings, ComplianceStore store, UserJid jid, FeatureFlags featureFlags, ProfileSaver profileSaver, ProfileEventTracker eventTracker) {
        this.settings = settings;
        this.taskRunner = settings;
        this.store = store;
        this.jid = jid;
        this.featureFlags = featureFlags;
        this.profileSaver = profileSaver;
        this.eventTracker = eventTracker;
        this.pageLinkSettings = new PageLinkSettings(featureFlags);
    }

    public void logFieldClick(ProfileState state, int fieldId) {
        eventTracker.logFieldClick(fieldId);
    }

    public String getCustomUrl() {
        return (String) customUrl.getValue();
    }

    /**
     * Loads on the calling worker: 17 whether a custom link may be edited (only with a premium
     * subscription, which the store's billing has not sold) and whether the page link is verified;
     * 18 the shop state; 19 the profile the server keeps.
     */
    public void load(int kind) {
        if (kind == 17) {
            pageLinkVerified.postValue(Boolean.FALSE);
            customUrlAllowed.postValue(Boolean.FALSE);
        } else if (kind == 18) {
            shopState.postValue(Boolean.FALSE);
        } else {
            applyReply(profileSaver.exchange(null));
        }
    }

    /** Sends the field's new text to the server on the task runner. */
    public void saveField(int fieldId, String text) {
        String name = ProfileState.fieldName(fieldId);
        taskRunner.dispatch(() -> applyReply(profileSaver.exchange(Collections.singletonMap(name, text))));
    }

    private void applyReply(ProtocolNode reply) {
        ProtocolNode profile = reply == null ? null : reply.getChild("business_profile");
        if (profile == null) {
            ProtocolNode error = reply == null ? null : reply.getChild("error");
            saveError.postValue(error == null ? Integer.valueOf(-1) : Integer.valueOf(error.getAttribute("code")));
            return;
        }
        profileData.postValue(ProfileState.fromNode(profile));
    }
}
