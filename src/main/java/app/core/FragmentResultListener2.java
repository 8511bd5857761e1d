/*
 * Routes AndroidX fragment results to many different screens and view models from one listener
 * class. The integer kind fixed at construction picks the branch, and the stored target is cast to
 * the type that branch expects. Instances come from the constructor, create or forSteppedHub, and
 * each onFragmentResult call then gets the request key and bundle. Many branches delegate to a
 * static handler on the target's class, others drive the target's view model, and cases 3 to 6 and
 * 8 to 10 share one call after the switch. A kind paired with a target of another type throws
 * ClassCastException when the first result arrives.
 */
package app.core;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentResultListener;

import com.lanvedor.RequestPermissionActivity;
import com.lanvedor.adscreation.lwi.ui.PendingAdIntermediateLoadingScreenActivity;
import com.lanvedor.adscreation.lwi.ui.adaccount.AdAccountSettingsActivity;
import com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity;
import com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenContentFragment;
import com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenContentViewModel;
import com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenContentViewModel$updateAdItems$1;
import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.AdDetailsFragment;
import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubCreateAdFragment;
import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubManageAdsNativeFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.FbWebLoginConsentFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.ManageAdsRootFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.ManageAdsRootViewModel;
import com.lanvedor.adscreation.lwi.ui.settings.AdSettingsFragment;
import com.lanvedor.adscreation.lwi.ui.settings.AudienceListFragment;
import com.lanvedor.adscreation.lwi.ui.settings.AudienceSettingsFragment;
import com.lanvedor.adscreation.lwi.ui.settings.EmailSubmitFragment;
import com.lanvedor.adscreation.lwi.ui.settings.FbConsentFragment;
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackHostFragment;
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackPaymentSummaryFragment;
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.PagePermissionValidationResolutionFragment;
import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.adPreview.AdPreviewStepFragment;
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.adSettings.AdSettingsStepFragment;
import com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.AudienceSettingsViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.adaccount.AdAccountSettingsViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.adedit.NativeAdEditHubViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackHostViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdSettingsStepViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.stepped.SteppedAdCreationHubViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public class FragmentResultListener2 implements FragmentResultListener {
    /**
     * Selects the branch in onFragmentResult. Values with no case of their own, such as 7 or 38,
     * land in the default branch, which expects a HostActivity target.
     */
    public final int kind;
    /**
     * Cast afresh on every result, so whatever is stored here must have the type the current kind
     * expects. The field is public and non-final, so it can be replaced after construction.
     */
    public Object target;

    /**
     * Stores the pair as given; nothing checks that obj matches the type kind requires until a
     * result arrives.
     */
    public FragmentResultListener2(Object obj, int i) {
        kind = i;
        target = obj;
    }

    /**
     * Binds kind 37, whose branch hands the key and bundle straight to the stepped hub's view
     * model. The view model is read once here, so a later replacement of the activity's viewModel
     * is not seen. Objects.requireNonNull throws a NullPointerException if it is still null at
     * this point.
     */
    public static FragmentResultListener2 forSteppedHub(SteppedAdCreationHubActivity steppedAdCreationHubActivity) {
        SteppedAdCreationHubViewModel steppedAdCreationHubViewModel = steppedAdCreationHubActivity.viewModel;
        Objects.requireNonNull(steppedAdCreationHubViewModel);
        return new FragmentResultListener2(steppedAdCreationHubViewModel, 37);
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static FragmentResultListener2 create(Object obj, int i) {
        return new FragmentResultListener2(obj, i);
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        NativeAdEditHubViewModel nativeAdEditHubViewModel;
        FastTrackHostViewModel fastTrackHostViewModel;
        Object obj = target;
        // Every case returns or throws, except the NativeAdEditHubActivity cases, which break to
        // the shared tail. The default branch sits between 37 and 39 but still catches only kinds
        // with no case of their own.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 pass key, bundle and target to static handlers on the activity
                // classes, so the logic for these kinds lives there.
                PendingAdIntermediateLoadingScreenActivity.handleResult(bundle, (PendingAdIntermediateLoadingScreenActivity) obj, str);
                return;
            case 1:
                AdAccountSettingsActivity.handleResult(bundle, (AdAccountSettingsActivity) obj, str);
                return;
            case 2:
                AdAccountSettingsActivity adAccountSettingsActivity = (AdAccountSettingsActivity) obj;
                Checks2.checkArg(bundle, 2);
                // Only a bundle for which AppealUtils reports a submitted appeal triggers a fetch
                // of the ad account; any other result is ignored, and a null viewModel throws only
                // on this path.
                if (AppealUtils.isAppealSubmitted(bundle)) {
                    AdAccountSettingsViewModel adAccountSettingsViewModel = adAccountSettingsActivity.viewModel;
                    if (adAccountSettingsViewModel == null) {
                        throw ExceptionFactory.createMissingViewModel();
                    }
                    adAccountSettingsViewModel.fetchAdAccount();
                    return;
                }
                return;
            case 3:
                // Cases 3, 4, 5, 6, 8, 9 and 10 are identical: they run the same check on key and
                // bundle, require the activity's viewModel, and break so the call after the switch
                // forwards the result.
                NativeAdEditHubActivity nativeAdEditHubActivity = (NativeAdEditHubActivity) obj;
                ArrayUtils.checkResult(str, bundle);
                nativeAdEditHubViewModel = nativeAdEditHubActivity.viewModel;
                if (nativeAdEditHubViewModel == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                break;
            case 4:
                NativeAdEditHubActivity nativeAdEditHubActivity2 = (NativeAdEditHubActivity) obj;
                ArrayUtils.checkResult(str, bundle);
                nativeAdEditHubViewModel = nativeAdEditHubActivity2.viewModel;
                if (nativeAdEditHubViewModel == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                break;
            case 5:
                NativeAdEditHubActivity nativeAdEditHubActivity3 = (NativeAdEditHubActivity) obj;
                ArrayUtils.checkResult(str, bundle);
                nativeAdEditHubViewModel = nativeAdEditHubActivity3.viewModel;
                if (nativeAdEditHubViewModel == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                break;
            case 6:
                NativeAdEditHubActivity nativeAdEditHubActivity4 = (NativeAdEditHubActivity) obj;
                ArrayUtils.checkResult(str, bundle);
                nativeAdEditHubViewModel = nativeAdEditHubActivity4.viewModel;
                if (nativeAdEditHubViewModel == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                break;
            case 8:
                NativeAdEditHubActivity nativeAdEditHubActivity5 = (NativeAdEditHubActivity) obj;
                ArrayUtils.checkResult(str, bundle);
                nativeAdEditHubViewModel = nativeAdEditHubActivity5.viewModel;
                if (nativeAdEditHubViewModel == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                break;
            case 9:
                NativeAdEditHubActivity nativeAdEditHubActivity6 = (NativeAdEditHubActivity) obj;
                ArrayUtils.checkResult(str, bundle);
                nativeAdEditHubViewModel = nativeAdEditHubActivity6.viewModel;
                if (nativeAdEditHubViewModel == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                break;
            case 10:
                NativeAdEditHubActivity nativeAdEditHubActivity7 = (NativeAdEditHubActivity) obj;
                ArrayUtils.checkResult(str, bundle);
                nativeAdEditHubViewModel = nativeAdEditHubActivity7.viewModel;
                if (nativeAdEditHubViewModel == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                break;
            case 11:
                ExplainerScreenContentFragment explainerScreenContentFragment = (ExplainerScreenContentFragment) obj;
                // A missing bundle, a missing key or a null list is ignored without touching the
                // view model.
                if (bundle == null || !bundle.containsKey("grid_picker_selection_result_arg")) {
                    return;
                }
                ArrayList<AdContentType> parcelableArrayList = bundle.getParcelableArrayList("grid_picker_selection_result_arg");
                if (parcelableArrayList == null) {
                    return;
                }
                parcelableArrayList.size();
                ExplainerScreenContentViewModel requireViewModel = Errors.requireViewModel(explainerScreenContentFragment.viewModel);
                // Analytics is logged before the draft is touched, so it fires for every delivered
                // list, including an empty one.
                requireViewModel.analytics.log(null, 194, 59);
                AdDraftHolder adDraftHolder = requireViewModel.draft;
                // The draft is rebuilt with the selected specs. The title is replaced only from
                // the first item and only when that title is non-blank, so picking [A with a blank
                // title, B titled "Sale"] keeps the old title rather than using "Sale".
                if (adDraftHolder != null) {
                    AdDraftBuilder builder = adDraftHolder.builder();
                    builder.adSpecs = Checks2.toList(parcelableArrayList);
                    if (CollectionUtils3.isNotEmpty(parcelableArrayList)) {
                        String title = ((AdContentType) parcelableArrayList.get(0)).getTitle();
                        if (title != null && !StringUtils.isBlank(title)) {
                            builder.title = ((AdContentType) parcelableArrayList.get(0)).getTitle();
                        }
                    }
                    requireViewModel.draft = builder.build();
                }
                // The coroutine that updates ad items is launched even when draft is null, so
                // items are updated whether or not a draft exists.
                CoroutineScope viewModelScope = ViewModelScopeProvider.getViewModelScope(requireViewModel);
                Clock.launch(new ExplainerScreenContentViewModel$updateAdItems$1(requireViewModel, parcelableArrayList, null), viewModelScope);
                return;
            case 12:
                AdDetailsFragment.handleResult(bundle, (AdDetailsFragment) obj, str);
                return;
            case 13:
                AdDetailsFragment adDetailsFragment = (AdDetailsFragment) obj;
                Checks2.checkArg(bundle, 2);
                if (AppealUtils.isAppealSubmitted(bundle)) {
                    adDetailsFragment.reloadDetails();
                    return;
                }
                return;
            case 14:
                HubCreateAdFragment hubCreateAdFragment = (HubCreateAdFragment) obj;
                // The serialized MediaSource picks the path by ordinal. Ordinal 0 uses
                // requestMedia(1, 4) or the cameraLauncher, ordinal 1 uses requestMedia with a
                // dispatcher value or the galleryLauncher, and any other ordinal does nothing.
                MediaSource mediaSource = (MediaSource) bundle.getSerializable("SELECT_MEDIA_SOURCE_BUNDLE_KEY");
                int ordinal = mediaSource.ordinal();
                ResultLauncher launcher;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // With permission already granted, media is requested at once; otherwise
                        // the chosen launcher starts RequestPermissionActivity and the request
                        // waits on that flow.
                        if (hubCreateAdFragment.permissions.isGranted()) {
                            // The first argument comes from the dispatcher rather than a literal,
                            // unlike the ordinal 0 path, which passes 1.
                            int i = hubCreateAdFragment.dispatcher.getInt(2532);
                            hubCreateAdFragment.requestMedia(i, 1);
                            return;
                        }
                        launcher = hubCreateAdFragment.galleryLauncher;
                    } else {
                        return;
                    }
                } else if (hubCreateAdFragment.permissions.isGranted()) {
                    hubCreateAdFragment.requestMedia(1, 4);
                    return;
                } else {
                    launcher = hubCreateAdFragment.cameraLauncher;
                }
                // Both denied paths share this launch and differ only in the launcher; the string
                // resource and rationale go into the intent built for the permission screen.
                int i2 = R.string.APKTOOL_DUMMYVAL_0x7f121cc3;
                launcher.launch(null, RequestPermissionActivity.createIntent(hubCreateAdFragment.requireContext(), hubCreateAdFragment.dispatcher, i2, PermissionRationale.create()));
                return;
            case 15:
                HubManageAdsNativeFragment.onRecoveryResult(bundle, (HubManageAdsNativeFragment) obj);
                return;
            case 16:
                FbWebLoginConsentFragment.handleResult(bundle, (FbWebLoginConsentFragment) obj, str);
                return;
            case 17:
                ManageAdsRootFragment manageAdsRootFragment = (ManageAdsRootFragment) obj;
                // Only the "app_redirection_result" key acts, and only when the view model's state
                // still holds a pendingAccount; event code 1 is then posted to events.
                if (!"app_redirection_result".equals(str)) {
                    return;
                }
                ManageAdsRootViewModel manageAdsRootViewModel = manageAdsRootFragment.viewModel;
                if (manageAdsRootViewModel.state.pendingAccount != null) {
                    manageAdsRootViewModel.events.setValue(new ManageAdsEvent(1));
                    return;
                }
                return;
            case 18:
                AdSettingsFragment.handleResult(bundle, (AdSettingsFragment) obj, str);
                return;
            case 19:
                AdSettingsFragment.handleRequestResult(bundle, (AdSettingsFragment) obj, str);
                return;
            case 20:
                AdSettingsFragment.handleUpdateResult(bundle, (AdSettingsFragment) obj, str);
                return;
            case 21:
                AudienceListFragment audienceListFragment = (AudienceListFragment) obj;
                Checks2.checkArg(str, 1);
                // Results with any key other than "edit_settings" are ignored.
                if (str.equals("edit_settings")) {
                    AudienceListViewModel audienceListViewModel = audienceListFragment.viewModel;
                    if (audienceListViewModel == null) {
                        throw ActivityUtils.missingField("viewModel");
                    }
                    // buildItems always runs first; refresh is then called only when the audience
                    // config's selection value is null.
                    audienceListViewModel.buildItems();
                    AudienceListViewModel audienceListViewModel2 = audienceListFragment.viewModel;
                    if (audienceListViewModel2 == null) {
                        throw ActivityUtils.missingField("viewModel");
                    }
                    AudienceSettingsConfig audienceSettingsConfig = audienceListViewModel2.adState.config;
                    if (audienceSettingsConfig.selection.value == null) {
                        audienceListViewModel2.refresh();
                        return;
                    }
                    return;
                }
                return;
            case 22:
                AudienceSettingsFragment audienceSettingsFragment = (AudienceSettingsFragment) obj;
                if ("edit_map_location_request".equals(str)) {
                    GeoLocationList geoLocationList = (GeoLocationList) bundle.getParcelable("map_selection");
                    // Only a map selection with exactly one location is applied; null, empty or
                    // multi-item lists leave the screen unchanged.
                    if (geoLocationList != null && geoLocationList.items.size() == 1) {
                        AudienceSettingsViewModel audienceSettingsViewModel = audienceSettingsFragment.viewModel;
                        AdsSession adsSession = audienceSettingsViewModel.adState;
                        // The session is updated before load(), and the label below is formatted
                        // from the session's stored locations rather than from the bundle, so it
                        // shows what setLocations and updateLocations left there.
                        adsSession.setLocations(geoLocationList);
                        adsSession.updateLocations(geoLocationList);
                        audienceSettingsViewModel.load();
                        TextView textView = audienceSettingsFragment.locationView;
                        AudienceSettingsViewModel audienceSettingsViewModel2 = audienceSettingsFragment.viewModel;
                        AdsLocale adsLocale = audienceSettingsViewModel2.dataSource;
                        StringsProvider stringsProvider = audienceSettingsViewModel2.stringsProvider;
                        GeoLocationList geoLocationList2 = AdsSession.sessionOf(audienceSettingsViewModel2.adState).locations;
                        if (geoLocationList2 == null) {
                            throw CollectionUtils3.missingLocation();
                        }
                        String format = AdsFormatter.format(geoLocationList2, adsLocale, stringsProvider);
                        Checks2.checkNotNull(format);
                        textView.setText(format);
                        // updateState(2) runs after the label is set, and then the first item of
                        // the session's locations is shown as the target.
                        audienceSettingsFragment.updateState(2);
                        GeoLocationList geoLocationList3 = AdsSession.of(audienceSettingsFragment).locations;
                        Preconditions.checkNotNull(geoLocationList3);
                        audienceSettingsFragment.showTarget((AdTarget) ListUtils.firstOf(geoLocationList3.items));
                        return;
                    }
                    return;
                } else if ("fb_consent_result".equals(str) || "ad_account_recover_request".equals(str)) {
                    // Consent and account recovery results refresh the screen only while the view
                    // model reports it is editable; other keys are ignored.
                    if (!audienceSettingsFragment.viewModel.isEditable()) {
                        return;
                    }
                    audienceSettingsFragment.refresh();
                    return;
                } else {
                    return;
                }
            case 23:
                EmailSubmitFragment.handleResult(bundle, (EmailSubmitFragment) obj, str);
                return;
            case 24:
                // Kinds 24 to 27 differ by handler name and by class: 26 and 27 target the
                // FbWebLoginConsentFragment in the settings package, not the manageads one used by
                // kind 16.
                FbConsentFragment.onCreatedResultReceived(bundle, (FbConsentFragment) obj);
                return;
            case 25:
                FbConsentFragment.onCreatedResult(bundle, (FbConsentFragment) obj);
                return;
            case 26:
                com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment.onCreatedResultReceived(bundle, (com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment) obj);
                return;
            case 27:
                com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment.onCreatedResult(bundle, (com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment) obj);
                return;
            case 28:
                FastTrackHostFragment fastTrackHostFragment = (FastTrackHostFragment) obj;
                // Kind 28 passes the whole bundle to the view model, while kinds 30 and 33 ignore
                // the bundle and only refresh.
                Checks2.checkArg(bundle, 2);
                FastTrackHostViewModel fastTrackHostViewModel2 = fastTrackHostFragment.viewModel;
                if (fastTrackHostViewModel2 == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                fastTrackHostViewModel2.handleResult(bundle);
                return;
            case 29:
                FastTrackHostFragment.handleResult(bundle, (FastTrackHostFragment) obj);
                return;
            case 30:
                fastTrackHostViewModel = ((FastTrackHostFragment) obj).viewModel;
                if (fastTrackHostViewModel == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                fastTrackHostViewModel.refresh();
                return;
            case 31:
                FastTrackHostFragment.handleRetry(bundle, (FastTrackHostFragment) obj);
                return;
            case 32:
                FastTrackHostViewModel fastTrackHostViewModel3 = ((FastTrackHostFragment) obj).viewModel;
                if (fastTrackHostViewModel3 == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                // The flag is set before refresh(), so any read of shouldRetry during that refresh
                // sees true.
                fastTrackHostViewModel3.shouldRetry = true;
                fastTrackHostViewModel3.refresh();
                return;
            case 33:
                fastTrackHostViewModel = ((FastTrackHostFragment) obj).viewModel;
                if (fastTrackHostViewModel == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                fastTrackHostViewModel.refresh();
                return;
            case 34:
                FastTrackHostViewModel fastTrackHostViewModel4 = ((FastTrackHostFragment) obj).viewModel;
                if (fastTrackHostViewModel4 == null) {
                    throw ExceptionFactory.createMissingViewModel();
                }
                fastTrackHostViewModel4.selectedIndex = -1;
                fastTrackHostViewModel4.submit();
                return;
            case 35:
                FastTrackPaymentSummaryFragment.handleResult(bundle, (FastTrackPaymentSummaryFragment) obj, str);
                return;
            case 36:
                PagePermissionValidationResolutionFragment.handleResult(bundle, (PagePermissionValidationResolutionFragment) obj);
                return;
            case 37:
                ((SteppedAdCreationHubViewModel) obj).handleResult(str, bundle);
                return;
            default:
                HostActivity hostActivity = (HostActivity) obj;
                // Acts only when an AdPreviewStepFragment is present under its TAG.
                // popBackStack(null, 1) passes POP_BACK_STACK_INCLUSIVE with no name, which pops
                // every entry on the back stack.
                if (hostActivity.getSupportFragmentManager().findFragmentByTag(AdPreviewStepFragment.TAG) != null) {
                    hostActivity.getSupportFragmentManager().popBackStack(null, 1);
                    return;
                }
                return;
            case 39:
                AdPreviewStepFragment.handleResult(bundle, (AdPreviewStepFragment) obj, str);
                return;
            case 40:
                AdPreviewStepFragment adPreviewStepFragment2 = (AdPreviewStepFragment) obj;
                if (bundle == null || !bundle.containsKey("grid_picker_selection_result_arg")) {
                    return;
                }
                ArrayList<AdContentType> parcelableArrayList2 = bundle.getParcelableArrayList("grid_picker_selection_result_arg");
                parcelableArrayList2.size();
                adPreviewStepFragment2.items.setValue(parcelableArrayList2);
                return;
            case 41:
                AdSettingsStepFragment adSettingsStepFragment = (AdSettingsStepFragment) obj;
                // For "budget_settings_request" the view model is reset and saved only when the
                // selection value is 0. For "edit_settings" the session budget is cleared before
                // reset and reload, with the same save condition, and other keys are ignored.
                if ("budget_settings_request".equals(str)) {
                    AdSettingsStepViewModel adSettingsStepViewModel = adSettingsStepFragment.viewModel;
                    adSettingsStepViewModel.reset();
                    if (adSettingsStepViewModel.session.config.selection.getValue() == 0) {
                        adSettingsStepViewModel.save();
                        return;
                    }
                    return;
                } else if ("edit_settings".equals(str)) {
                    AdSettingsStepViewModel adSettingsStepViewModel2 = adSettingsStepFragment.viewModel;
                    AdsSession adsSession3 = adSettingsStepViewModel2.session;
                    // The budget is nulled before reset() and reload() run, so neither sees the
                    // previous budget.
                    adsSession3.budget = null;
                    adSettingsStepViewModel2.reset();
                    adSettingsStepViewModel2.reload();
                    if (adsSession3.config.selection.getValue() == 0) {
                        adSettingsStepViewModel2.save();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 42:
                DialogFragment dialogFragment = (DialogFragment) obj;
                // The dialog relays the result to its parent's fragment manager under the same
                // key, so listeners registered there receive it as if it had been sent directly.
                ArrayUtils.checkResult(str, bundle);
                // The same key and bundle are passed on unchanged before dismiss() is called.
                dialogFragment.getParentFragmentManager().setFragmentResult(str, bundle);
                dialogFragment.dismiss();
                return;
        }
        // Only kinds 3 to 6 and 8 to 10 reach this line, each with a non-null view model, since
        // every other case returns or throws inside the switch.
        nativeAdEditHubViewModel.handleStepResult(str, bundle);
    }
}
