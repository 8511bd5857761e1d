package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.adaccount.AdAccountSettingsViewModel;

/**
 * A running subscription that can be cancelled. {@link #start} observes a live data and hands each
 * value on by kind: 166 rebuilds the hub's list when the saved drafts change; 189 shows the ad
 * account the settings screen fetched (its e-mail, load state 2) or its failure (load state 3);
 * 211 hands the fast-track's page publish to its view model; 194 only keeps the session's settings load observed, so that it runs; 190 takes the edited ad's
 * review for the ad edit hub; 155 and 156 end the audience list's and settings' validation, kept in the
 * session (the list is built again); 119 and 120 hand an ad's and an
 * ad account's appeal outcome to the appeal screen's view model; 27 and 68 take the page login's
 * account caching for the manage-ads login (which lets the root go on) and the login sheet (which
 * moves on to the consent).
 */
public class CancellableJob {
    public final LiveData source;
    public final Observer observer;

    /** Observes the live data with the observer until cancelled. */
    public CancellableJob(LiveData source, Observer observer) {
        this.source = source;
        this.observer = observer;
        source.observeForever(observer);
    }

    public static CancellableJob start(LiveData source, Object target, int kind) {
        Observer observer = value -> {
            if (kind == 27 && value != null) {
                // The page login's app came back: with the account cached, the manage-ads root goes on.
                com.lanvedor.adscreation.lwi.ui.manageads.FbAppRedirectionLoginFragment login = (com.lanvedor.adscreation.lwi.ui.manageads.FbAppRedirectionLoginFragment) target;
                if (login.loginButton != null) {
                    login.loginButton.hideLoading();
                }
                if (value instanceof NavigateAction && login.isAdded()) {
                    login.getParentFragmentManager().setFragmentResult("app_redirection_result", new android.os.Bundle());
                }
            } else if (kind == 68 && value != null) {
                com.lanvedor.adscreation.lwi.ui.settings.FbAppRedirectionLoginFragment.showConsentSheet((com.lanvedor.adscreation.lwi.ui.settings.FbAppRedirectionLoginFragment) target);
            } else if (kind == 211 && value != null) {
                ((com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.PublishFBPageViewModel) target).onPublished(value);
            } else if ((kind == 119 || kind == 120) && value != null) {
                // An appeal's outcome: 119 an ad's, 120 an ad account's.
                com.lanvedor.adscreation.lwi.viewmodel.AdAppealViewModel model = (com.lanvedor.adscreation.lwi.viewmodel.AdAppealViewModel) target;
                model.events.setValue(value instanceof ErrorResult ? new AppealErrorEvent((ErrorResult) value)
                        : kind == 119 ? new AppealSubmittedEvent() : new AppealCompletedEvent());
            } else if (kind == 166 && value != null) {
                ((HubCreateAdViewModel) target).buildItemList();
            } else if (target instanceof com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel && value != null) {
                new X.EventObserver((com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel) target, kind).onChanged(value);
            } else if (kind == 190 && value != null) {
                // The edited ad's review: in review once sent, declined when it failed.
                com.lanvedor.adscreation.lwi.viewmodel.adedit.NativeAdEditHubViewModel model = (com.lanvedor.adscreation.lwi.viewmodel.adedit.NativeAdEditHubViewModel) target;
                if (value instanceof ProfileEvent) {
                    model.landedOnReviewStep = true;
                    model.stepState.setValue(ReviewState.INSTANCE);
                } else {
                    model.stepState.setValue(new DeclinedState(value));
                }
            } else if ((kind == 155 || kind == 156) && value != null) {
                // The audience's validation is done: its messages are kept for the list.
                AdsSession session = kind == 155 ? ((com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel) target).adState
                        : ((com.lanvedor.adscreation.lwi.viewmodel.AudienceSettingsViewModel) target).adState;
                if (value instanceof ProfileEvent && ((ProfileEvent) value).value instanceof ValidationResult) {
                    session.stateHolder.validation = (ValidationResult) ((ProfileEvent) value).value;
                }
                if (kind == 155) {
                    ((com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel) target).buildItems();
                    ((com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel) target).toastEvent.update(0);
                    return;
                }
                // The audience's validation is done.
                ((com.lanvedor.adscreation.lwi.viewmodel.AudienceSettingsViewModel) target).loadingState.update(LoadState.LOADED);
            } else if (kind == 189 && value != null) {
                AdAccountSettingsViewModel model = (AdAccountSettingsViewModel) target;
                if (value instanceof ProfileEvent) {
                    WaAccountInfo info = (WaAccountInfo) ((ProfileEvent) value).value;
                    model.adAccountId = info.legacyAccountId;
                    model.adAccountEmail = info.email;
                    model.savedStateHandle.put("ad_account_id", info.legacyAccountId);
                    model.savedStateHandle.put("ad_account_email", info.email);
                    model.mutableEmail.update(info.email);
                    model.mutableLoadState.update(2);
                } else {
                    model.mutableError.update(value);
                    model.mutableLoadState.update(3);
                }
            }
        };
        return new CancellableJob(source, observer);
    }

    /** The same as {@link #start}. */
    public static CancellableJob launch(LiveData source, Object target, int kind) {
        return start(source, target, kind);
    }

    /** Stops the subscription. */
    public void cancel() {
        source.removeObserver(observer);
    }

    /**
     * The same as {@link #start}; kind 194 (the session's settings load, target the session) keeps
     * the load running until its result comes.
     */
    public static CancellableJob create(LiveData source, Object target, int kind) {
        return start(source, target, kind);
    }

    /** The same as {@link #start}. */
    public static CancellableJob observe(LiveData source, Object target, int kind) {
        return start(source, target, kind);
    }
}
