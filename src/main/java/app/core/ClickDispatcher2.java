/*
 * Routes clicks from the ads-creation screens to the matching action, with one shared listener
 * class for all of them. Each instance holds a target object and an event type, and onClick
 * switches on the event type, casts the target to the class that branch expects and calls into it
 * or its view model. Most branches log analytics, update view-model state, start a request or
 * navigate, then return. Branches 3 and 26 fall through to a shared back-click logging tail that
 * ends with onBackPressed, and branch 27 and the default branch fall through to a shared
 * choice-logging tail.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.WaEditText;
import com.lanvedor.adscreation.lwi.ui.adaccount.EditAdAccountEmailFragment;
import com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity;
import com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenContentFragment;
import com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenContentViewModel;
import com.lanvedor.adscreation.lwi.ui.hub.v2.AdPreviewActivity;
import com.lanvedor.adscreation.lwi.ui.hub.v2.HubAdDetailsActivity;
import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.AdDetailsFragment;
import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubCreateAdFragment;
import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubManageAdsNativeFragment;
import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.SelectMediaSourceBottomSheetDialogFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.AdAppealFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.AppealReviewStatusFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.FbAppRedirectionLoginFragment;
import com.lanvedor.adscreation.lwi.ui.messaginghub.BkMessagingGuideCustomReloadFragment;
import com.lanvedor.adscreation.lwi.ui.nux.EducationalNuxActivity;
import com.lanvedor.adscreation.lwi.ui.nux.fragment.AdContentNuxFragment;
import com.lanvedor.adscreation.lwi.ui.settings.AdLocationPickerWithMapsFragment;
import com.lanvedor.adscreation.lwi.ui.settings.AudienceListFragment;
import com.lanvedor.adscreation.lwi.ui.settings.AudienceSettingsFragment;
import com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment;
import com.lanvedor.adscreation.lwi.ui.settings.CodeSubmitFragment;
import com.lanvedor.adscreation.lwi.ui.settings.EmailSubmitFragment;
import com.lanvedor.adscreation.lwi.ui.settings.LocationSearchActivity;
import com.lanvedor.adscreation.lwi.ui.settings.WhatsAppBusinessAdAccountRecoveryFragment;
import com.lanvedor.adscreation.lwi.viewmodel.AdAppealViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.AdDetailsViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.AdLocationPickerWithMapsViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.AppealsReviewStatusViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.AudienceSettingsViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.CodeSubmitViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.EducationalNuxViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.EmailSubmitViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.EmailSubmitViewModel$onGoogleSigninButtonTapped$1;
import com.lanvedor.adscreation.lwi.viewmodel.EmailSubmitViewModel$onSendCodeButtonClicked$1;
import com.lanvedor.adscreation.lwi.viewmodel.adaccount.EditAdAccountEmailViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.nux.AdContentNuxViewModel;
import com.lanvedor.w4y.R;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Locale;

/**
 * Shared click listener for the ads creation screens; the event type selects
 * which action is run on the target object.
 */
public class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Picks the branch in onClick and is fixed when the listener is built. Values with no case of
     * their own fall to the default branch, which handles the explainer screen. That covers 4 and
     * 5 and anything below 0 or above 49.
     */
    public final int eventType;
    /**
     * The object the branch acts on. Its runtime class must match what the branch for eventType
     * casts it to, or the click throws ClassCastException. For example, event type 13 needs a
     * HubCreateAdFragment.
     */
    public Object target;

    /**
     * Only stores the two values. Nothing is checked until a click arrives, so a mismatched target
     * and event type pair is not detected here.
     */
    public ClickDispatcher2(Object target, int eventType) {
        this.eventType = eventType;
        this.target = target;
    }

    /**
     * Replaces any earlier listener on the view with a new dispatcher. Each call allocates its own
     * instance, so views never share state through it.
     */
    public static void attachClickListener(View view, Object target, int eventType) {
        view.setOnClickListener(new ClickDispatcher2(target, eventType));
    }

    /**
     * Same as attachClickListener, but the listener is installed on the toolbar's navigation
     * (up/back) icon rather than on a plain view.
     */
    public static void attachNavigationClickListener(Toolbar toolbar, Object target, int eventType) {
        toolbar.setNavigationOnClickListener(new ClickDispatcher2(target, eventType));
    }

    /**
     * A click flows through one of three exits. Most cases return directly. Cases 3 and 26 "break
     * l1", which skips to the back-click tail at the end of the method. Case 27 and the default
     * case break out of the switch only, which runs the choice-logging tail inside the labeled
     * block and then returns.
     */
    @Override
    public final void onClick(View view) {
        // These four locals carry data from cases 3 and 26 to the back-click tail after block l1.
        // They hold the screen to go back from, the first ad spec or null, the metrics holder, and
        // the event id passed to createEvent.
        ActivityStoreOwner owner;
        AdSpec contentType1;
        AdContentMetrics metrics;
        int i;
        // The labeled block lets two different logging tails share code. A plain break reaches the
        // first tail and break l1 jumps past it to the second.
        l1: {
            // Locals used by more than one case. contentType2, metrics1 and i1 feed the
            // choice-logging tail, and the others are reused by similar cases so the code that
            // follows is shared.
            AdSpec contentType2;
            AdContentMetrics metrics1;
            int i1;
            AdDetailsViewModel model;
            ViewEvent viewEvent;
            DialogFragment fragment;
            AdsLogger adsLogger1;
            int i2;
            DialogFragment fragment1;
            AudienceSettingsViewModel model1;
            int i3;
            ActivityLauncher launcher;
            Intent intent;
            int i4;
            FragmentManager u;
            Pair2[] pairs;
            MediaSource mediaSource1;
            AudienceListFragment fragment2;
            SelectMediaSourceBottomSheetDialogFragment fragment3;
            switch (eventType) {
                case 0: {
                    EditAdAccountEmailFragment fragment4 = (EditAdAccountEmailFragment) this.target;
                    EditAdAccountEmailViewModel model2 = fragment4.viewModel;
                    // A missing view model throws through ExceptionFactory instead of silently
                    // ignoring the click.
                    if (model2 == null) {
                        throw ExceptionFactory.create();
                    } else {
                        String s = StringNormalizer.normalize(ActivityToolbarUtils.getText(fragment4.emailEditText));
                        // Both the input and the stored email must be non-null before either is
                        // lowercased and compared.
                        Checks2.checkNotNull(s, 0);
                        model2.logStep(160);
                        String s1 = model2.currentEmail;
                        if (s1 == null) {
                            // The stored email must already be loaded, and the click throws when
                            // it is not.
                            throw ActivityUtils.missingField("currentEmail");
                        }
                        // Locale.ROOT keeps lowercasing independent of the device language. For
                        // example, a Turkish locale would map "I" to a dotless "ı" and break the
                        // comparison.
                        Locale locale = Locale.ROOT;
                        AsyncOperation x2;
                        EmailState l;
                        if (ByteUtils.toLowerCase(locale, s1).equals(ByteUtils.toLowerCase(locale, s))) {
                            x2 = model2.emailError;
                            l = EmailStateUnchanged.INSTANCE;
                        } else if (s.length() == 0) {
                            x2 = model2.emailError;
                            l = EmailStateEmpty.INSTANCE;
                        } else if (!EmailValidator.isValid(s)) {
                            x2 = model2.emailError;
                            l = EmailStateInvalid.INSTANCE;
                        } else {
                            // Marks the save as in progress before the request is built, so
                            // observers of saveState see it first.
                            model2.saveState.setValue(Boolean.TRUE);
                            // An earlier request that is still pending is cancelled before the new
                            // job replaces it. A second tap therefore leaves only one job
                            // referenced from pendingRequest.
                            CancellableJob j = model2.pendingRequest;
                            if (j != null) {
                                j.cancel();
                            }
                            AsyncOperation x3 = model2.emailValidator.create(model2.adConfigMemory, null, s);
                            EmailSubmitCallback callback = new EmailSubmitCallback(model2, s);
                            // EmailSubmitCallback receives both the view model and the submitted
                            // email, so the result can be tied to the exact string that was sent.
                            model2.pendingRequest = new CancellableJob(x3, callback);
                            // The valid-email path returns here and never reaches setValue below,
                            // so emailError keeps its previous value while the request runs.
                            return;
                        }
                        // This line is reached only from the Unchanged, Empty or Invalid branches,
                        // each of which chose the state to post.
                        x2.setValue(l);
                        return;
                    }
                }
                // Cancel on the edit-email screen. It logs the step and then closes the dialog, so
                // the log is written even though the fragment goes away.
                case 1: {
                    EditAdAccountEmailFragment fragment4 = (EditAdAccountEmailFragment) this.target;
                    EditAdAccountEmailViewModel model2 = fragment4.viewModel;
                    if (model2 == null) {
                        throw ExceptionFactory.create();
                    } else {
                        model2.logStep(159);
                        fragment4.dismiss();
                        return;
                    }
                }
                case 2:
                    ((NativeAdEditHubActivity) this.target).finishEditing();
                    return;
                // Back on the explainer screen. When the view model can be resolved, the first ad
                // spec (or null) and the metrics are collected and control jumps to the back-click
                // tail. That tail logs event 59 with action 2 before calling onBackPressed.
                case 3: {
                    ExplainerScreenContentFragment fragment4 = (ExplainerScreenContentFragment) this.target;
                    owner = fragment4;
                    ExplainerViewModelRef ref = fragment4.viewModelRef;
                    // The view model is fetched again through the reference before each use rather
                    // than cached. Each fetch is checked for null independently.
                    ExplainerScreenContentViewModel model2 = Errors.getViewModel(ref);
                    if (model2 != null) {
                        ExplainerScreenContentViewModel model3 = Errors.getViewModel(ref);
                        contentType1 = null;
                        if (model3 != null && model3.adSpecs != null) {
                            ExplainerScreenContentViewModel model4 = Errors.getViewModel(ref);
                            if (model4 != null) {
                                AdSpec[] specs = model4.adSpecs;
                                if (specs != null) {
                                    // Only the first spec is used for logging. When adSpecs is
                                    // null, the logged spec stays null.
                                    contentType1 = specs[0];
                                }
                            }
                        }
                        metrics = model2.metrics;
                        i = 59;
                        break l1;
                    }
                    // This line is reached only when the view model is missing. The screen still
                    // goes back, but nothing is logged.
                    owner.getActivity().onBackPressed();
                    return;
                }
                case 6:
                    ((AdPreviewActivity) this.target).onBackPressed();
                    return;
                case 7:
                    ((HubAdDetailsActivity) this.target).onBackPressed();
                    return;
                // Reload on the ad-details screen. It records load step 111 and then refreshes.
                // The view model is read twice and either read throws if the field is null.
                case 8: {
                    AdDetailsFragment fragment4 = (AdDetailsFragment) this.target;
                    AdDetailsViewModel model2 = fragment4.viewModel;
                    if (model2 == null) {
                        throw ActivityUtils.missingField("viewModel");
                    } else {
                        model2.load(111, null);
                        AdDetailsViewModel model3 = fragment4.viewModel;
                        if (model3 == null) {
                            throw ActivityUtils.missingField("viewModel");
                        } else {
                            model3.refresh();
                            return;
                        }
                    }
                }
                // Posts a SHOW event wrapped for the ad-details screen into the view model's
                // events holder. The fragment reacts to it; nothing is shown directly here.
                case 9: {
                    model = ((AdDetailsFragment) this.target).viewModel;
                    if (model == null) {
                        throw ExceptionFactory.create();
                    } else {
                        AdDetailsEventKey key = AdDetailsEventKey.SHOW;
                        EventWrapper wrapper = new EventWrapper(key, 0);
                        viewEvent = new AdDetailsEventWrapper(wrapper);
                        model.events.setValue(viewEvent);
                        return;
                    }
                }
                // Manage-ad link. It records load step 113, and a navigation event is posted only
                // when the current state is UiStateSuccess. The event's Uri is built from the
                // loaded ad's account id and a fixed surface name. In a loading or error state,
                // the click only records the step.
                case 10: {
                    AdDetailsFragment fragment4 = (AdDetailsFragment) this.target;
                    AdDetailsViewModel model2 = fragment4.viewModel;
                    if (model2 == null) {
                        throw ActivityUtils.missingField("viewModel");
                    } else {
                        model2.load(113, null);
                        model = fragment4.viewModel;
                        if (model == null) {
                            throw ActivityUtils.missingField("viewModel");
                        } else {
                            UiState o = model.state.value;
                            if (o instanceof UiStateSuccess) {
                                AdDetails details = (AdDetails) ((UiStateSuccess) o).value;
                                UrlBuilder urlBuilder = model.urlBuilder;
                                Checks2.checkNotNull(details, 0);
                                Uri uri = urlBuilder.build(details.account.id, "whatsapp_smb_ctwa_manage_ad_details");
                                viewEvent = new ManageAdsNavigationEvent(uri);
                                model.events.setValue(viewEvent);
                                return;
                            }
                            return;
                        }
                    }
                }
                // Retry on the ad-details screen with performance tracing. It builds a trace key
                // from "122" and the ad id, and ends any trace still registered for
                // AD_DETAILS_RETRY. Then it registers and starts the new trace, attaches the
                // fragment's result listener to the entry once, and finally records load step 122
                // and reloads. All three injected fields must be set, or the click throws naming
                // the missing one.
                case 11: {
                    AdDetailsFragment fragment4 = (AdDetailsFragment) this.target;
                    PerfLogger zu = fragment4.ctwaPerfLogger;
                    if (zu == null) {
                        throw ActivityUtils.missingField("ctwaPerfLogger");
                    } else {
                        PerfTraceFactory ob = fragment4.ctwaPerfTraceFactory;
                        if (ob == null) {
                            throw ActivityUtils.missingField("ctwaPerfTraceFactory");
                        } else {
                            PerfEvent perfEvent = PerfEvent.AD_DETAILS_RETRY;
                            AdsLogger adsLogger2 = fragment4.lwiAnalytics;
                            if (adsLogger2 == null) {
                                throw ActivityUtils.missingField("lwiAnalytics");
                            } else {
                                String s = adsLogger2.adId;
                                Checks2.checkNotNull(s);
                                // The key name is the decimal text of 122, the same number later
                                // passed to load. Integer.toString never returns null, so the null
                                // branch below is never taken.
                                String s1 = Integer.valueOf(122).toString();
                                if (s1 == null) {
                                    throw CollectionUtils3.createNullError();
                                }
                                // The key pairs the name with the ad id. The same key object is
                                // stored in perfTraces and in the logger's entries, which ties the
                                // two maps together.
                                PerfTraceKey key = new PerfTraceKey(s1, s);
                                AbstractMap map = ob.perfTraces;
                                Object o = map.get(perfEvent);
                                // End a trace still running for this event before starting a new one
                                if (o != null) {
                                    PerfLogger zu1 = ob.logger;
                                    AbstractMap map1 = zu1.entries;
                                    // The old key from perfTraces looks up the logger's live
                                    // entry. If that entry is gone, only the callback sweep below
                                    // runs.
                                    PerfTraceEntry bp = (PerfTraceEntry) map1.get(o);
                                    if (bp != null) {
                                        PerfTraceImpl pw = bp.trace;
                                        AnalyticsLogger2 rv = zu1.analyticsLogger;
                                        rv.addAnnotation(pw, "perf_destination", "manage_ad_ad_details_screen");
                                        // Closes the old trace after annotating its destination,
                                        // so a retry never leaves two traces open for the same
                                        // event.
                                        rv.end(pw, (short) 4);
                                    }
                                    Collection collection = map1.values();
                                    Checks2.checkNotNull(collection);
                                    CollectionUtils2.forEach(collection, new PerfLoggerCallback(zu1));
                                }
                                // Overwrites the old key, so perfTraces holds at most one key per
                                // event.
                                map.put(perfEvent, key);
                                String s2 = key.name;
                                // The hash of the formatted trace name becomes the integer trace
                                // id. The same name and key produce the same id on every retry.
                                Integer integer = Clock.format("manage_ad_ad_details_screen", TextValues.orEmpty(s2), ':').hashCode();
                                String s3 = key.id;
                                // The trace is started and bound under the same formatted name
                                // before its entry is stored. The lookup by key that follows then
                                // finds it.
                                PerfTraceImpl pw = new PerfTraceImpl(integer, s3, 1029387332, false);
                                zu.analyticsLogger.start(pw);
                                ActivityUtils.bindPerfTrace(pw, Clock.format("manage_ad_ad_details_screen", TextValues.orEmpty(s2), ':'));
                                zu.entries.put(key, new PerfTraceEntry(key, pw));
                                PerfLogger zu1 = fragment4.ctwaPerfLogger;
                                if (zu1 == null) {
                                    throw ActivityUtils.missingField("ctwaPerfLogger");
                                } else {
                                    PerfTraceFactory ob1 = fragment4.ctwaPerfTraceFactory;
                                    if (ob1 == null) {
                                        throw ActivityUtils.missingField("ctwaPerfTraceFactory");
                                    } else {
                                        // Reads the key now stored for the event, which after the
                                        // put above is normally the one just created.
                                        Object o4 = ob1.perfTraces.get(perfEvent);
                                        TraceResultListener na = fragment4.callback;
                                        Checks2.checkNotNull(na);
                                        if (o4 != null) {
                                            AbstractMap map1 = zu1.entries;
                                            Collection collection = map1.values();
                                            Checks2.checkNotNull(collection);
                                            CollectionUtils2.forEach(collection, new PerfLoggerCallback(zu1));
                                            PerfTraceEntry bp = (PerfTraceEntry) map1.get(o4);
                                            if (bp != null) {
                                                // The listener is attached and fed a result only
                                                // while the entry has no callback, so a second pass
                                                // over the same entry does not deliver again.
                                                if (bp.callback == null) {
                                                    bp.callback = na;
                                                    PerfTraceImpl pw1 = bp.trace;
                                                    zu1.analyticsLogger.addAnnotation(pw1, "perf_destination", "manage_ad_ad_details_screen");
                                                    na.onResult(zu1.provider.get(pw1));
                                                }
                                            }
                                        }
                                        AdDetailsViewModel model2 = fragment4.viewModel;
                                        if (model2 == null) {
                                            throw ExceptionFactory.create();
                                        } else {
                                            model2.load(122, null);
                                            // The trace is started before the reload, so the
                                            // reload's work falls inside the measured span.
                                            fragment4.reload();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Delegates to the target's own handler with action code 3. The target can be any
                // ActionHandler.
                case 12:
                    ((ActionHandler) this.target).handle(3);
                    return;
                // Starts the runner with the hosting activity, which is null if the fragment is
                // detached at the time of the click.
                case 13: {
                    HubCreateAdFragment fragment4 = (HubCreateAdFragment) this.target;
                    fragment4.runner.start(fragment4.getActivity());
                    return;
                }
                case 14:
                    ((HubCreateAdFragment) this.target).runner.stop();
                    return;
                // Asks the manage-ads view model to load using the hosting activity.
                case 15: {
                    HubManageAdsNativeFragment fragment4 = (HubManageAdsNativeFragment) this.target;
                    fragment4.manageAdsViewModel.load(fragment4.getActivity());
                    return;
                }
                // Video chosen in the media-source sheet. The choice is published under
                // SELECT_MEDIA_SOURCE_REQUEST_KEY on the parent fragment manager, where the
                // requesting screen listens, and then the sheet closes. The bundle carries the
                // MediaSource value under SELECT_MEDIA_SOURCE_BUNDLE_KEY.
                case 16:
                    fragment3 = (SelectMediaSourceBottomSheetDialogFragment) this.target;
                    fragment1 = fragment3;
                    fragment3.logSourceSelected(2);
                    u = fragment1.getParentFragmentManager();
                    pairs = new Pair2[1];
                    mediaSource1 = MediaSource.VIDEO_SELECTED;
                    // Fills the single slot of the one-element pair array that BundleFactory turns
                    // into the result bundle.
                    Pair2.put("SELECT_MEDIA_SOURCE_BUNDLE_KEY", mediaSource1, pairs);
                    u.setFragmentResult("SELECT_MEDIA_SOURCE_REQUEST_KEY", BundleFactory.create(pairs));
                    fragment1.dismiss();
                    return;
                // Same as the video case, except that logSourceSelected gets 1 instead of 2 and
                // the published value is PHOTOS_SELECTED.
                case 17:
                    fragment3 = (SelectMediaSourceBottomSheetDialogFragment) this.target;
                    fragment1 = fragment3;
                    fragment3.logSourceSelected(1);
                    u = fragment1.getParentFragmentManager();
                    pairs = new Pair2[1];
                    mediaSource1 = MediaSource.PHOTOS_SELECTED;
                    Pair2.put("SELECT_MEDIA_SOURCE_BUNDLE_KEY", mediaSource1, pairs);
                    u.setFragmentResult("SELECT_MEDIA_SOURCE_REQUEST_KEY", BundleFactory.create(pairs));
                    fragment1.dismiss();
                    return;
                // Plain close for any DialogFragment target, with no logging.
                case 18:
                    ((DialogFragment) this.target).dismiss();
                    return;
                // Submit on the appeal screen. It shows the button spinner, logs step 169, works
                // out the reason text and cancels any earlier job. It then starts the appeal
                // through the repository that matches the argument type. The new job is stored on
                // the view model, so a later submit can cancel it.
                case 19: {
                    AdAppealFragment fragment4 = (AdAppealFragment) this.target;
                    WaButtonWithLoader loader = fragment4.submitButton;
                    if (loader != null) {
                        loader.showLoading();
                    }
                    AdAppealViewModel model2 = fragment4.viewModel;
                    if (model2 == null) {
                        throw ActivityUtils.missingField("viewModel");
                    } else {
                        model2.logStep(169);
                        AdAppealViewModel model3 = fragment4.viewModel;
                        if (model3 == null) {
                            throw ActivityUtils.missingField("viewModel");
                        } else {
                            RadioGroup group = fragment4.reasonGroup;
                            Editable editable = null;
                            Number number;
                            String s;
                            // The "other" option takes its reason from the free text input
                            if (group == null || ((number = Integer.valueOf(group.getCheckedRadioButtonId())) == null) || number.intValue() != R.id.other) {
                                s = fragment4.appealReason;
                            } else {
                                EditText text = fragment4.optionalDetailsInput;
                                s = String.valueOf(text != null ? text.getText() : editable);
                            }
                            Checks2.checkNotNull(s, 0);
                            AppealArgs appealArgs = model3.args;
                            if (appealArgs == null) {
                                throw ActivityUtils.missingField("args");
                            } else {
                                CancellableJob j = model3.job;
                                if (j != null) {
                                    j.cancel();
                                }
                                AsyncOperation x2;
                                int i5;
                                // The argument type selects the path. AppealArgsSmb uses
                                // adsCreationRepo with mutation mode 2, fallback event 28 and job
                                // tag 119. AppealArgsCtwa uses adsEditRepo with mode 1, fallback
                                // event 29 and tag 120. Any other type throws.
                                if (appealArgs instanceof AppealArgsSmb) {
                                    AdsCreationRepo ba = model3.adsCreationRepo;
                                    AdsSession sq = model3.session;
                                    String s1 = ((AppealArgsSmb) appealArgs).adAccountId;
                                    // When the repository's config is disabled, a ready-made
                                    // AdsEvent stands in for the request chain, so the job still
                                    // gets an operation to track.
                                    if (ba.config.isEnabled()) {
                                        AsyncOperation x3 = ba.source.create(sq, null);
                                        // Fetches the session data first, then runs the mutation
                                        // with the account id and reason on the collected result.
                                        x2 = AsyncTransforms.collect(new AdAccountSpecMutation(ba, sq, s1, s, 2), x3);
                                        Checks2.checkResultNotNull(x2);
                                    } else {
                                        x2 = AdsEvent.create(28);
                                    }
                                    i5 = 119;
                                } else if (appealArgs instanceof AppealArgsCtwa) {
                                    AdsEditRepo b = model3.adsEditRepo;
                                    AdsSession sq = model3.session;
                                    String s1 = ((AppealArgsCtwa) appealArgs).adAccountId;
                                    if (b.config.isEnabled()) {
                                        AsyncOperation x3 = b.source.create(sq, null);
                                        x2 = AsyncTransforms.collect(new AdAccountSpecMutation(b, sq, s1, s, 1), x3);
                                        Checks2.checkResultNotNull(x2);
                                    } else {
                                        x2 = AdsEvent.create(29);
                                    }
                                    i5 = 120;
                                } else {
                                    throw ErrorFactory.create();
                                }
                                // The tag passed with the job tells the view model which path
                                // produced the result.
                                model3.job = CancellableJob.create(x2, model3, i5);
                                return;
                            }
                        }
                    }
                }
                // Close on the appeal-status screen. It logs the screen with the account id from
                // args, then dismisses. Missing args throw before the dismiss.
                case 20: {
                    AppealReviewStatusFragment fragment4 = (AppealReviewStatusFragment) this.target;
                    fragment = fragment4;
                    AppealsReviewStatusViewModel model2 = fragment4.viewModel;
                    if (model2 == null) {
                        throw ExceptionFactory.create();
                    } else {
                        AdsLogger adsLogger2 = model2.analytics;
                        AppealReviewArgs p = model2.args;
                        if (p == null) {
                            throw ActivityUtils.missingField("args");
                        } else {
                            adsLogger2.logScreen(p.adAccountId, 2);
                            fragment.dismiss();
                            return;
                        }
                    }
                }
                // Login redirect. It always logs, and it opens the launcher activity of a fixed
                // package only when the A/B flag is enabled; otherwise the click does nothing
                // further.
                case 21: {
                    FbAppRedirectionLoginFragment fragment4 = (FbAppRedirectionLoginFragment) this.target;
                    AdsLogger adsLogger2 = fragment4.lwiAnalytics;
                    if (adsLogger2 == null) {
                        throw ActivityUtils.missingField("lwiAnalytics");
                    } else {
                        adsLogger2.logScreen(67, 65);
                        FbLoginInfoHelper cg = fragment4.fbLoginInfoHelper;
                        if (cg == null) {
                            throw ActivityUtils.missingField("fbLoginInfoHelper");
                        } else {
                            if (cg.abProps.get().enabled) {
                                fragment4.startActivity(fragment4.requireContext().getPackageManager().getLaunchIntentForPackage("com.facebook.katana"));
                            }
                            return;
                        }
                    }
                }
                // Delegates to the fragment's static reload helper, passing the target.
                case 22:
                    BkMessagingGuideCustomReloadFragment.reload((BkMessagingGuideCustomReloadFragment) this.target);
                    return;
                // Tap on a media preview. For a video whose state allows toggling, mute is
                // flipped. For non-video content a toast is shown, and its text depends on whether
                // the source type is "video". With no state the tap is ignored.
                case 23: {
                    MediaPreviewController wz = (MediaPreviewController) this.target;
                    MediaPreviewState vd = wz.state;
                    if (vd != null) {
                        if (vd.isVideo) {
                            if (vd.canToggle) {
                                vd.toggle(!vd.muted);
                            }
                        } else {
                            wz.toast.show("video".equals(vd.source.type) ? R.string.APKTOOL_DUMMYVAL_0x7f121666 : R.string.APKTOOL_DUMMYVAL_0x7f121665, 0);
                        }
                    }
                    return;
                }
                // Opens a contact screen for the source jid with the source's extra attached. It
                // uses the clicked view's context, so it needs no reference to the controller's
                // host. With no state nothing happens.
                case 24: {
                    MediaPreviewController wz = (MediaPreviewController) this.target;
                    // The view must be non-null here, because its context starts the activity.
                    Checks2.checkNotNull(view, 1);
                    MediaPreviewState vd = wz.state;
                    if (vd != null) {
                        Context context = view.getContext();
                        Intent intent1 = ContactIntents.create(context, vd.source.jid, false, false);
                        IntentExtras.put(intent1, vd.source.extra);
                        context.startActivity(intent1);
                        return;
                    }
                    return;
                }
                // Continue on the educational NUX screen. It logs the screen, then posts a
                // NuxAction built from the repository and current state to nuxLiveData, which
                // decides what happens next.
                case 25: {
                    EducationalNuxViewModel model2 = ((EducationalNuxActivity) this.target).viewModel;
                    if (model2 == null) {
                        throw ExceptionFactory.create();
                    } else {
                        model2.analytics.logScreen(8, 17);
                        AsyncOperation x2 = model2.nuxLiveData;
                        AdCreationState dx = model2.nuxState;
                        BizActionRunner ri = model2.nuxRepository;
                        x2.postValue(new NuxAction(ri, dx));
                        return;
                    }
                }
                // Back on the ad-content NUX screen. It uses the same back-click tail as case 3
                // but with event id 36, and the view model is read without a null check.
                case 26: {
                    AdContentNuxFragment fragment4 = (AdContentNuxFragment) this.target;
                    owner = fragment4;
                    AdContentNuxViewModel model2 = fragment4.viewModel;
                    AdSpec[] specs = model2.adSpecs;
                    if (specs != null) {
                        contentType1 = specs[0];
                    } else {
                        contentType1 = null;
                    }
                    metrics = model2.metrics;
                    i = 36;
                    break l1;
                }
                // The two buttons of the ad-content NUX screen share this listener, and the view
                // id decides. "Choose other content" shows the alternative and falls to the
                // choice-logging tail with event id 36. "Get started" calls getStarted, and any
                // other id is ignored.
                case 27: {
                    AdContentNuxFragment fragment4 = (AdContentNuxFragment) this.target;
                    if (view.getId() == R.id.choose_other_content_btn) {
                        fragment4.showOtherContent(Checks.getValue());
                        AdContentNuxViewModel model2 = fragment4.viewModel;
                        AdSpec[] specs = model2.adSpecs;
                        if (specs != null) {
                            contentType2 = specs[0];
                        } else {
                            contentType2 = null;
                        }
                        metrics1 = model2.metrics;
                        i1 = 36;
                        break;
                    } else {
                        if (view.getId() == R.id.get_started_btn) {
                            fragment4.getStarted();
                            return;
                        }
                        return;
                    }
                }
                // Opens location search in mode 2 through the fragment's launcher after logging
                // event 182. The result comes back to that launcher's callback, not to this
                // method.
                case 28: {
                    AdLocationPickerWithMapsFragment fragment4 = (AdLocationPickerWithMapsFragment) this.target;
                    fragment4.viewModel.logEvent(182);
                    launcher = fragment4.locationLauncher;
                    intent = ViewFinder2.createIntent(view.getContext(), LocationSearchActivity.class);
                    i4 = 2;
                    // screen_type tells LocationSearchActivity which caller opened it. This case
                    // sends 2 and case 37 sends 1.
                    intent.putExtra("screen_type", i4);
                    launcher.launch(null, intent);
                    return;
                }
                // Confirm on the map picker. A location must already be selected, or the assertion
                // fails. If the view model already holds a current value it calls select(3);
                // otherwise it stores the selected location. Event 183 is logged last.
                case 29: {
                    AdLocationPickerWithMapsFragment fragment4 = (AdLocationPickerWithMapsFragment) this.target;
                    AdLocationPickerWithMapsViewModel model2 = fragment4.viewModel;
                    LocationSuggestion loc = fragment4.selectedLocation;
                    AssertUtils.checkNotNull(loc);
                    Clock.setFlag(model2.flag, 1);
                    if (model2.current != null) {
                        model2.select(3);
                    } else {
                        model2.setLocation(loc);
                    }
                    fragment4.viewModel.logEvent(183);
                    return;
                }
                case 30:
                    ((AdLocationPickerWithMapsFragment) this.target).pickLocation();
                    return;
                case 31:
                    ((AdLocationPickerWithMapsFragment) this.target).clearLocation();
                    return;
                // Audience list action logged as 117, which reloads with the second flag true and
                // then closes.
                case 32: {
                    fragment2 = (AudienceListFragment) this.target;
                    fragment = fragment2;
                    AudienceListViewModel model2 = fragment2.viewModel;
                    if (model2 == null) {
                        throw ExceptionFactory.create();
                    } else {
                        AdsLogger.logAudience(model2, 117);
                        fragment2.loadAudiences(false, true);
                        fragment.dismiss();
                        return;
                    }
                }
                // Same as case 32, but it logs 2 and passes false as the second reload flag.
                case 33: {
                    fragment2 = (AudienceListFragment) this.target;
                    fragment = fragment2;
                    AudienceListViewModel model2 = fragment2.viewModel;
                    if (model2 == null) {
                        throw ExceptionFactory.create();
                    } else {
                        AdsLogger.logAudience(model2, 2);
                        fragment2.loadAudiences(false, false);
                        fragment.dismiss();
                        return;
                    }
                }
                // Save on audience settings. Settings are saved and the cached ad state cleared
                // before the empty "edit_settings" result is published. Whatever the parent runs
                // on that result therefore sees saved data. The dialog closes and event 2 is
                // logged after it is dismissed.
                case 34: {
                    AudienceSettingsFragment fragment4 = (AudienceSettingsFragment) this.target;
                    AudienceSettingsViewModel model2 = fragment4.viewModel;
                    model2.dataSource.save(model2.settings);
                    AdsLoader.clear(model2.adState);
                    Bundle bundle = ArrayListFactory.newBundle();
                    fragment4.getParentFragmentManager().setFragmentResult("edit_settings", bundle);
                    fragment4.dismiss();
                    model1 = fragment4.viewModel;
                    i3 = 2;
                    model1.logEvent(i3);
                    return;
                }
                // Opens editor mode 1, then copies the geolocations from a session snapshot back
                // into adState so the editor starts from the stored list. A null list fails the
                // check before anything is written.
                case 35: {
                    AudienceSettingsFragment fragment4 = (AudienceSettingsFragment) this.target;
                    fragment4.showEditor(1);
                    AudienceSettingsViewModel model2 = fragment4.viewModel;
                    GeoLocationList geo = AdsSession.create(model2.adState).geoLocations;
                    Checks2.checkNotNull(geo, 0);
                    model2.adState.setGeoLocations(geo);
                    model2.refresh();
                    return;
                }
                case 36:
                    ((AudienceSettingsFragment) this.target).pickLocation();
                    return;
                // Opens location search in mode 1, seeded with the current geolocation list from
                // the session's ad state under "geolocations". Event 34 is logged first.
                case 37: {
                    AudienceSettingsFragment fragment4 = (AudienceSettingsFragment) this.target;
                    fragment4.viewModel.logEvent(34);
                    launcher = fragment4.locationLauncher;
                    Context context = view.getContext();
                    GeoLocationList geo = AdsSession.createFrom(fragment4).adState.location.list;
                    intent = ViewFinder2.createIntent(context, LocationSearchActivity.class);
                    intent.putExtra("geolocations", geo);
                    i4 = 1;
                    intent.putExtra("screen_type", i4);
                    launcher.launch(null, intent);
                    return;
                }
                // Targeting toggle. When targeting is off, the click logs 209 and posts a state
                // chosen in priority order: Owner if hasOwner is set, else ReadOnly if a target
                // exists but is not editable, else Default. When it is on, the click posts
                // Editable or NonEditable according to stringsProvider and logs 189.
                case 38: {
                    AudienceSettingsFragment fragment4 = (AudienceSettingsFragment) this.target;
                    boolean z = fragment4.viewModel.isTargetingEnabled();
                    AudienceSettingsViewModel model2 = fragment4.viewModel;
                    if (!z) {
                        model2.logEvent(209);
                        AudienceSettingsViewModel model3 = fragment4.viewModel;
                        AdsSession sq = model3.adState;
                        AudienceState event;
                        // Owner is checked first, so it wins even when the session is also
                        // read-only.
                        if (sq.hasOwner != null) {
                            event = AudienceOwnerState.INSTANCE;
                        } else if (sq.target != null && !sq.isEditable()) {
                            event = AudienceReadOnlyState.INSTANCE;
                        } else {
                            event = AudienceDefaultState.INSTANCE;
                        }
                        model3.uiState.postValue(event);
                        return;
                    }
                    AudienceState event;
                    if (model2.stringsProvider.isEditable()) {
                        event = AudienceEditableState.INSTANCE;
                    } else {
                        event = AudienceNonEditableState.INSTANCE;
                    }
                    model2.uiState.postValue(event);
                    model1 = fragment4.viewModel;
                    i3 = 189;
                    model1.logEvent(i3);
                    return;
                }
                // Switches the dialog back to its settings view.
                case 39:
                    ((AudienceSettingsFragment) this.target).showSettings();
                    return;
                // Save on budget settings. It follows the same order as case 34: save, publish the
                // empty "budget_settings_request" result, dismiss, then log 2.
                case 40: {
                    BudgetSettingsFragment fragment4 = (BudgetSettingsFragment) this.target;
                    fragment4.viewModel.save();
                    Bundle bundle = ArrayListFactory.newBundle();
                    fragment4.getParentFragmentManager().setFragmentResult("budget_settings_request", bundle);
                    fragment4.dismiss();
                    fragment4.viewModel.logEvent(2);
                    return;
                }
                case 41:
                    ((BudgetSettingsFragment) this.target).showSettings();
                    return;
                // Close on the code screen. It logs screen 39 with action 2, then dismisses.
                case 42: {
                    CodeSubmitFragment fragment4 = (CodeSubmitFragment) this.target;
                    fragment = fragment4;
                    CodeSubmitViewModel model2 = fragment4.viewModel;
                    if (model2 == null) {
                        throw ExceptionFactory.create();
                    } else {
                        adsLogger1 = model2.dataSource;
                        i2 = 39;
                        adsLogger1.logScreen(i2, 2);
                        fragment.dismiss();
                        return;
                    }
                }
                // Opens the user's email app so they can read the code. The intent is ACTION_MAIN
                // with the APP_EMAIL category, and 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                // When no app handles it, ActivityNotFoundException is caught and an error message
                // shown instead of crashing.
                case 43: {
                    CodeSubmitFragment fragment4 = (CodeSubmitFragment) this.target;
                    CodeSubmitViewModel model2 = fragment4.viewModel;
                    if (model2 == null) {
                        throw ExceptionFactory.create();
                    } else {
                        model2.dataSource.logScreen(39, 149);
                        try {
                            Intent intent1 = ViewFinder2.createAction("android.intent.action.MAIN");
                            intent1.addCategory("android.intent.category.APP_EMAIL");
                            intent1.addFlags(268435456);
                            fragment4.startActivity(intent1);
                            return;
                        } catch (ActivityNotFoundException e) {
                            fragment4.showError(null, R.string.APKTOOL_DUMMYVAL_0x7f1216b1);
                            return;
                        }
                    }
                }
                // Sign-in button. It works only while the state equals the ready instance; any
                // other state makes the tap a no-op. It switches the UI to the sign-in state, logs
                // 228 with the entry point, and launches the sign-in coroutine in the view model's
                // scope.
                case 44: {
                    EmailSubmitViewModel model2 = ((EmailSubmitFragment) this.target).viewModel;
                    if (model2 == null) {
                        throw ExceptionFactory.create();
                    } else {
                        if (Checks2.areEqual(model2.state.getValue(), EmailSubmitReadyState.INSTANCE)) {
                            model2.uiState.setValue(EmailSubmitGoogleSigninState.INSTANCE);
                            model2.logEvent(228, model2.entryPoint);
                            LaunchScope scope = ViewModelScopeProvider.get(model2);
                            Clock.launch(new EmailSubmitViewModel$onGoogleSigninButtonTapped$1(model2, null), scope);
                        }
                        return;
                    }
                }
                // Close on the email screen. The entry point comes from the fragment arguments,
                // which must be present. Sending is cleared before dismiss.
                case 45: {
                    EmailSubmitFragment fragment4 = (EmailSubmitFragment) this.target;
                    fragment1 = fragment4;
                    EmailSubmitViewModel model2 = fragment4.viewModel;
                    if (model2 == null) {
                        throw ExceptionFactory.create();
                    } else {
                        model2.logEvent(2, fragment1.getArguments().getInt("entry_point"));
                        fragment4.setSending(false);
                        fragment1.dismiss();
                        return;
                    }
                }
                // Send code. The input is normalized and must be non-empty and pass
                // EmailValidator. On success the error is cleared, the email stored and the
                // sending state set before the request flow is collected by the send-code
                // coroutine. On failure, error 38/25 is logged and the formatted message posted.
                case 46: {
                    EmailSubmitFragment fragment4 = (EmailSubmitFragment) this.target;
                    WaEditText text = fragment4.emailEditText;
                    if (text == null) {
                        throw ArrayListFactory.createError("emailEditText is null");
                    } else {
                        EmailSubmitViewModel model2 = fragment4.viewModel;
                        if (model2 == null) {
                            throw ActivityUtils.missingField("viewModel");
                        } else {
                            model2.logEvent(148, fragment4.getArguments().getInt("entry_point"));
                            EmailSubmitViewModel model3 = fragment4.viewModel;
                            if (model3 == null) {
                                throw ActivityUtils.missingField("viewModel");
                            } else {
                                String s = ActivityToolbarUtils.getText(text);
                                Context context = fragment4.requireContext();
                                Checks2.checkNotNull(s, 0);
                                String s1 = StringNormalizer.normalize(s);
                                String string = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1212d9);
                                // The formatter is built from the string resource before
                                // validation, so it exists even on the success path where it goes
                                // unused.
                                ErrorMessageFormatter m = new EmailValidator(string);
                                if (s1.length() > 0 && EmailValidator.isValid(s1)) {
                                    model3.errorState.setValue(null);
                                    model3.email = s1;
                                    model3.uiState.setValue(EmailSubmitSendingCodeState.INSTANCE);
                                    // The request is built from the session, the request origin
                                    // and the normalized email. The coroutine that handles its
                                    // results receives the view model.
                                    CoroutineLauncher.launch(model3, FlowConverter.toFlow(model3.adsEditRepo.create(model3.session, model3.requestOrigin, s1)), new EmailSubmitViewModel$onSendCodeButtonClicked$1(model3, null));
                                    return;
                                }
                                model3.analytics.logError(38, 25);
                                String s2 = m.format(context, model3.errorFormatter);
                                model3.errorState.setValue(s2);
                                return;
                            }
                        }
                    }
                }
                // Close on the account-recovery screen. It logs screen 43 with action 2, then
                // dismisses.
                case 47: {
                    WhatsAppBusinessAdAccountRecoveryFragment fragment4 = (WhatsAppBusinessAdAccountRecoveryFragment) this.target;
                    fragment = fragment4;
                    adsLogger1 = NodeUtils.getViewModel(fragment4).analytics;
                    i2 = 43;
                    adsLogger1.logScreen(i2, 2);
                    fragment.dismiss();
                    return;
                }
                // Same email-app launch as case 43 for the recovery screen. The error is shown
                // through this fragment's single-argument showError.
                case 48: {
                    WhatsAppBusinessAdAccountRecoveryFragment fragment4 = (WhatsAppBusinessAdAccountRecoveryFragment) this.target;
                    NodeUtils.getViewModel(fragment4).analytics.logScreen(43, 149);
                    try {
                        Intent intent1 = ViewFinder2.createAction("android.intent.action.MAIN");
                        intent1.addCategory("android.intent.category.APP_EMAIL");
                        intent1.addFlags(268435456);
                        fragment4.startActivity(intent1);
                        return;
                    } catch (ActivityNotFoundException e) {
                        fragment4.showError(R.string.APKTOOL_DUMMYVAL_0x7f1216b1);
                        return;
                    }
                }
                // Ticks the box unconditionally. The consent callback runs only when the state is
                // not already accepted, so repeated taps notify once as long as the callback
                // records acceptance.
                case 49: {
                    CheckableHolder vk = (CheckableHolder) this.target;
                    vk.checkBox.setChecked(true);
                    ConsentState v = vk.state;
                    AssertUtils.checkNotNull(v);
                    if (!v.accepted) {
                        v.callback.invoke(v);
                    }
                    return;
                }
                // Handles the explainer screen's buttons by view id, and also every event type
                // without its own case. "Choose other content" shows alternative 1 and, when the
                // view model resolves, falls to the choice-logging tail with event id 59. A
                // missing view model, "get started" or any other id returns without logging.
                default: {
                    ExplainerScreenContentFragment fragment4 = (ExplainerScreenContentFragment) this.target;
                    Checks2.checkNotNull(view, 1);
                    if (view.getId() == R.id.choose_other_content_btn) {
                        fragment4.showOtherContent(1);
                        ExplainerViewModelRef ref = fragment4.viewModelRef;
                        ExplainerScreenContentViewModel model2 = Errors.getViewModel(ref);
                        if (model2 != null) {
                            ExplainerScreenContentViewModel model3 = Errors.getViewModel(ref);
                            contentType2 = null;
                            if (model3 != null && model3.adSpecs != null) {
                                ExplainerScreenContentViewModel model4 = Errors.getViewModel(ref);
                                if (model4 != null) {
                                    AdSpec[] specs = model4.adSpecs;
                                    if (specs != null) {
                                        contentType2 = specs[0];
                                    }
                                }
                            }
                            metrics1 = model2.metrics;
                            i1 = 59;
                            break;
                        } else {
                            return;
                        }
                    } else {
                        if (view.getId() == R.id.get_started_btn) {
                            fragment4.getStarted();
                        }
                        return;
                    }
                }
            }
            // "Choose other content" clicks: log the selected content type
            AdsLogger adsLogger3 = metrics1.adsLogger;
            Integer integer = AdContentMetrics.typeId(contentType2);
            Integer integer1 = AdContentMetrics.subtypeId(contentType2);
            AnalyticsEvent v = adsLogger3.createEvent(i1, 143);
            v.subtypeId = integer1;
            v.typeId = integer;
            AdsLogger.send(adsLogger3, v);
            return;
        }
        // Back clicks: log the selected content type, then leave the screen
        AdsLogger adsLogger4 = metrics.adsLogger;
        Integer integer = AdContentMetrics.typeId(contentType1);
        Integer integer1 = AdContentMetrics.subtypeId(contentType1);
        AnalyticsEvent v = adsLogger4.createEvent(i, 2);
        v.subtypeId = integer1;
        v.typeId = integer;
        AdsLogger.send(adsLogger4, v);
        owner.getActivity().onBackPressed();
    }
}
