package com.lanvedor.businesssearch.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.ChatSettings;
import app.core.ProfileSaver;
import app.core.ProfileState;
import app.core.ProtocolNode;

import java.util.Collections;

import core.SearchIssueState;

/**
 * The business-search onboarding: whether the business already appears in search, and what its
 * profile lacks to appear; turning it on is kept on the messaging server.
 */
public class BizSearchOnboardingBottomSheetViewModel extends ViewModel {
    public final ChatSettings settings;
    public final ProfileSaver profileSaver;
    public final MutableLiveData<SearchIssueState> issueState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();

    public BizSearchOnboardingBottomSheetViewModel(ChatSettings settings, ProfileSaver profileSaver) {
        this.settings = settings;
        this.profileSaver = profileSaver;
    }

    /** Reads the own profile on the calling worker and posts what it lacks and whether it appears. */
    public void load() {
        ProtocolNode reply = profileSaver.exchange(null);
        ProtocolNode profile = reply == null ? null : reply.getChild("business_profile");
        ProtocolNode shown = profile == null ? null : profile.getChild("search_visible");
        issueState.postValue(new SearchIssueState(SearchIssueState.issuesOf(profile == null ? null : ProfileState.fromNode(profile))));
        visible.postValue(shown != null && "1".equals(shown.content));
    }

    /** Lets the business appear in search; the saved profile is then read again through its observers. */
    public void turnOn() {
        settings.dispatch(() -> profileSaver.exchange(Collections.singletonMap("search_visible", "1")));
    }
}
