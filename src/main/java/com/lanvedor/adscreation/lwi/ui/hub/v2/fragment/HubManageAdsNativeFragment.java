/*
 * Hosts the manage-ads screen. onCreate obtains HubManageAdsViewModel, restores it from the saved
 * bundle and binds a perf tracker, and onViewCreated wires the list, the swipe refresh, the retry
 * button, the validation banner and five view-model observers. onResume asks the view model to
 * refresh. The view model holds the shared state the handlers read: visibility, session, creation
 * flags and screen id. It must therefore be assigned in onCreate before the other callbacks run.
 * Banner taps come back through onBannerAction, keyed by the banner's bannerId, and the recovery
 * sheet from setUserVisibleHint is shown on the child manager where the
 * "ad_account_recover_request" listener is registered.
 */
package com.lanvedor.adscreation.lwi.ui.hub.v2.fragment;

import core.ActivityResultRegistrar;
import app.core.AdAccount;
import app.core.AdAccountInfo;
import X.AdItemClickListener;
import X.AdsFlowHelper;
import app.core.AdsLogger;
import app.core.AdsSession;
import app.core.AnimationUtils;
import app.core.ArrayUtils;
import app.core.ArrayUtils2;
import X.BannerActionHandler;
import app.core.BaseViewModel;
import app.core.ButtonLabels;
import app.core.CallbackNotifier;
import app.core.ClickDispatcher2;
import app.core.CollectionUtils;
import X.ConsentFlags;
import app.core.ExperimentConfig;
import app.core.FileUtil;
import app.core.FragmentResultListener2;
import core.IntentFactory;
import X.ManageAdsAdapter;
import X.PerfTrackerFactory;
import X.RefreshListener;
import app.core.ShimmerViewFinder;
import app.core.StartActivityContract;
import X.ValidationDetail;
import X.ValidationEvent;
import app.core.ValidationMessage;
import X.ValidationPayload;
import app.core.ViewFinder;
import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvedor.WaImageView;
import com.lanvedor.adscreation.lwi.ui.settings.WhatsAppBusinessAdAccountRecoveryFragment;
import com.lanvedor.adscreation.lwi.ui.settings.view.AdValidationBanner;
import com.lanvedor.adscreation.lwi.viewmodel.HubManageAdsViewModel;
import com.lanvedor.ctwa.logging.performance.PerfLifecycleBinderForAutoCancel;
import com.lanvedor.w4y.R;

public class HubManageAdsNativeFragment extends Hilt_HubManageAdsNativeFragment
        implements View.OnClickListener, BannerActionHandler {

    public View mainContainer;
    public TextView errorMessage, retryButton;
    public FrameLayout adsCreatedSectionContainer, educationContainer;
    public WaImageView educationDismissButton;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AdsFlowHelper adsFlowHelper;
    public ExperimentConfig experimentConfig;
    public ManageAdsAdapter adapter;
    public AdValidationBanner validationBanner;
    public IntentFactory intentFactory;
    public HubManageAdsViewModel manageAdsViewModel;
    public AdsLogger lwiAnalytics;
    public PerfTrackerFactory perfTrackerFactory;
    public PerfLifecycleBinderForAutoCancel perfLifecycleBinder;

    /**
     * Created with the fragment and used only by onBannerAction, to start the intent built by
     * intentFactory for the ineligible and web-login banners.
     */
    public final ActivityResultLauncher activityResultLauncher = ActivityResultRegistrar.register(
            new StartActivityContract(),
            this,
            2
    );

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return CollectionUtils.inflate(inflater, container, R.layout.hub_manage_ads_native);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        HubManageAdsViewModel viewModel = manageAdsViewModel;
        // The flag is stored before the recovery check, so on this path the screenVisible test
        // always passes. A new recovery sheet is shown on every visible call while the session has
        // account info and no recovery state.
        viewModel.screenVisible = visible;

        if (visible) {
            viewModel.logScreen(8, viewModel.screenId);

            HubManageAdsViewModel viewModel2 = manageAdsViewModel;
            AdsSession session = viewModel2.session;
            if (session.accountInfo != null && session.recoveryState == null && viewModel2.screenVisible) {
                WhatsAppBusinessAdAccountRecoveryFragment fragment = new WhatsAppBusinessAdAccountRecoveryFragment();
                fragment.setArguments(CollectionUtils.emptyBundle());
                fragment.show(getChildFragmentManager(), null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the activity, while onBannerAction and onRecoveryResult pass the fragment itself.
        manageAdsViewModel.refreshWith(requireActivity());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // onViewCreated, onResume and setUserVisibleHint all dereference manageAdsViewModel, so it
        // has to be set here first.
        manageAdsViewModel = (HubManageAdsViewModel) FileUtil.of(this).get(HubManageAdsViewModel.class);
        // A null bundle means a fresh start and the view model keeps its initial state; on
        // recreation it reloads what onSaveInstanceState wrote.
        if (bundle != null) {
            manageAdsViewModel.restore(bundle);
        }

        // The binder is keyed by the view model's trackingId and tied to this fragment's
        // lifecycle, so it can only be created after the view model.
        perfLifecycleBinder = perfTrackerFactory.create(manageAdsViewModel.trackingId);
        perfLifecycleBinder.bindTo(getLifecycle());
    }

    /**
     * Counterpart of restore in onCreate: the view model writes its own state into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        manageAdsViewModel.save(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Example: with the flag true the call is logEvent(54, 198); with it false, logEvent(23,
        // 198).
        boolean useStyleBFlag = experimentConfig.abProps.getBoolean(5157);
        int impressionId = useStyleBFlag ? 54 : 23;
        lwiAnalytics.logEvent(impressionId, 198);

        educationContainer = (FrameLayout) ShimmerViewFinder.find(view, R.id.manage_ads_education_container);
        adsCreatedSectionContainer = (FrameLayout) ShimmerViewFinder.find(view, R.id.ads_created_section_container);
        validationBanner = (AdValidationBanner) ShimmerViewFinder.find(view, R.id.validation_banner);

        recyclerView = AnimationUtils.findRecyclerView(view, R.id.manage_ads_recycler_view);
        view.getContext();
        // LinearLayoutManager defaults to a vertical list. Item clicks come back through an
        // AdItemClickListener that wraps this fragment.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new AdItemClickListener(this));

        AdAccount refreshAccount = manageAdsViewModel.refreshAccount;
        // The five observe calls differ only in the view-model account field and the integer code
        // passed with it.
        ButtonLabels.observe(requireActivity(), refreshAccount, this, 22);

        // The refresh layout is looked up in the activity's view tree, not in this fragment's
        // view, so the host layout must contain it.
        swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(requireActivity(), R.id.swipe_refresh);
        CallbackNotifier.notifyRefreshReady(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 0));

        mainContainer = ShimmerViewFinder.find(view, R.id.main_container);

        TextView retry = ArrayUtils2.findTextView(view, R.id.retry_button);
        retryButton = retry;
        ClickDispatcher2.attachClickListener(retry, this, 15);

        errorMessage = ArrayUtils2.findTextView(view, R.id.error_message);

        AdAccount validationErrorAccount = manageAdsViewModel.validationErrorAccount;
        ButtonLabels.observe(requireActivity(), validationErrorAccount, this, 20);

        AdAccount recentlyUpdatedAccount = manageAdsViewModel.recentlyUpdatedAccount;
        ButtonLabels.observe(requireActivity(), recentlyUpdatedAccount, this, 23);

        AdAccount noInternetAccount = manageAdsViewModel.noInternetAccount;
        ButtonLabels.observe(requireActivity(), noInternetAccount, this, 21);

        AdAccount timeoutAccount = manageAdsViewModel.timeoutAccount;
        ButtonLabels.observe(requireActivity(), timeoutAccount, this, 24);

        // Registered on the child manager, the same manager the recovery sheet is shown on in
        // setUserVisibleHint.
        getChildFragmentManager().setFragmentResultListener(
                "ad_account_recover_request",
                this,
                FragmentResultListener2.create(this, 15)
        );

        // The ad-creation flag is read and cleared only once per view model.
        HubManageAdsViewModel viewModel = manageAdsViewModel;
        // Example: pendingAdCreation true sets adUnderCreation true and clears the shared flag. A
        // later onViewCreated on the same view model skips the read, but adUnderCreation is still
        // true, so the banner, the screen-50 log and the refresh all happen again.
        if (!viewModel.creationFlagRead) {
            viewModel.creationFlagRead = true;

            ConsentFlags flags = viewModel.creationFlags;
            boolean isAdCreation = flags.pendingAdCreation;
            flags.pendingAdCreation = false;
            viewModel.adUnderCreation = isAdCreation;
        }
        if (viewModel.adUnderCreation) {
            showUnderCreationBanner();
            HubManageAdsViewModel vm2 = manageAdsViewModel;
            vm2.logScreen(50, vm2.screenId);
            manageAdsViewModel.adsRefresher.refresh();
        }
    }

    public final void showUnderCreationBanner() {
        BaseViewModel viewModel = manageAdsViewModel;
        ValidationEvent event = new ValidationEvent("MANAGE_ADS_AD_UNDER_CREATION", 34527);
        // The message is rebuilt on every call from three string resources, with the action text
        // as the detail, severity "ERROR" and type "GENERIC".
        String str0 = viewModel.context.getString(R.string.ad_under_creation_title);
        String str1 = viewModel.context.getString(R.string.ad_under_creation_body);
        String str2 = viewModel.context.getString(R.string.ad_under_creation_action);
        ValidationDetail detail = new ValidationDetail(str2, "");
        ValidationPayload payload = new ValidationPayload(detail, null, event, str0, str1, "ERROR", "GENERIC", "");
        ValidationMessage message = new ValidationMessage(payload, "GENERIC", 4);

        // Only bind the banner if it is not already shown.
        if (validationBanner.getVisibility() != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a banner that is already visible keeps its
            // earlier message and listener.
            validationBanner.setVisibility(0);
            validationBanner.setValidationMessage(message);
            AdValidationBanner banner = validationBanner;
            // bannerId is the key onBannerAction switches on, and actionListener sends the
            // banner's taps back to this fragment.
            banner.bannerId = "manage_ads_ad_under_creation";
            banner.actionListener = this;
        }
    }

    @Override
    public void onBannerAction(AdValidationBanner banner, int actionId) {
        String s = banner.bannerId;
        // A banner without a bannerId is ignored. The ineligible and web-login cases only pick a
        // log code (84 or 85) and break to the shared launch below. The other cases finish inside
        // the switch.
        if (s != null) {
            int x;
            HubManageAdsViewModel viewModel;
            switch (s) {
                case "manage_ads_ad_under_creation": {
                    // Setting it to GONE lets a later showUnderCreationBanner call bind and show
                    // it again.
                    validationBanner.setVisibility(8);
                    manageAdsViewModel.refreshWith(this);
                    return;
                }
                case "manage_ads_ineligible": {
                    viewModel = manageAdsViewModel;
                    x = 84;
                    break;
                }
                case "auth_error_fb_app_installed": {
                    HubManageAdsViewModel viewModel2 = manageAdsViewModel;
                    viewModel2.logScreen(85, viewModel2.screenId);
                    // Launches the launcher intent of a fixed external package. If no activity
                    // handles it, the exception is logged and the method returns without falling
                    // back to the web-login path.
                    try {
                        Activity activity = requireActivity();
                        PackageManager packageManager = activity.getPackageManager();
                        Intent intent = packageManager.getLaunchIntentForPackage("com.facebook.katana");
                        startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException exception) {
                        String message = "HubManageAdsNativeFragment/launchFBForLogin ";
                        ArrayUtils.log(message, CollectionUtils.emptyArgs(), exception);
                        return;
                    }
                }
                case "auth_error_web_login": {
                    viewModel = manageAdsViewModel;
                    x = 85;
                    break;
                }
                default: {
                    return;
                }
            }

            viewModel.logScreen(x, viewModel.screenId);
            Intent intent = intentFactory.create(requireContext());
            activityResultLauncher.launch(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the education dismiss button is handled. A null button or any other view id has no
        // effect, and a null container skips both hiding and logging.
        if (educationDismissButton != null && v.getId() == educationDismissButton.getId()) {
            View education = educationContainer;
            if (education != null) {
                education.setVisibility(8);
                HubManageAdsViewModel viewModel = manageAdsViewModel;
                viewModel.logScreen(73, viewModel.screenId);
            }
        }
    }

    public static void onRecoveryResult(Bundle bundle, HubManageAdsNativeFragment fragment) {
        // A missing "success" key reads as false, so nothing happens. On success, the view model's
        // current adAccountInfo, if any, is copied into the session, and the refresh runs even
        // when that info is null.
        if (bundle.getBoolean("success")) {
            HubManageAdsViewModel viewModel = fragment.manageAdsViewModel;
            AdAccountInfo info = viewModel.adAccountInfo.getValue();
            if (info != null) {
                viewModel.session.setAccountInfo(info);
            }
            fragment.manageAdsViewModel.refreshWith(fragment);
        }
    }
}
