package com.lanvedor.adscreation.lwi.ui.hub.v2.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.AdAppealInfo;
import app.core.AdDetails;
import app.core.AdDetailsEventKey;
import app.core.AdDetailsEventWrapper;
import app.core.AppealArgsSmb;
import app.core.AppealReviewArgs;
import app.core.ClickDispatcher2;
import app.core.FragmentResultListener2;
import app.core.AdsLogger;
import app.core.PerfLogger;
import app.core.PerfTraceFactory;
import app.core.PerfTraceImpl;
import app.core.TraceResultListener;
import app.core.LongKeyItem;
import app.core.ManageAdsNavigationEvent;
import app.core.MultiAlertContent;
import app.core.OpenUriEvent;
import app.core.ShowToastEvent;
import app.core.SingleAlertContent;

import com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity;
import com.lanvedor.adscreation.lwi.ui.manageads.AdAppealFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.AppealReviewStatusFragment;
import com.lanvedor.adscreation.lwi.ui.settings.WhatsAppBusinessAdAccountRecoveryFragment;
import com.lanvedor.adscreation.lwi.viewmodel.AdDetailsViewModel;
import com.lanvedor.w4y.R;

/**
 * A running ad's details (argument "boost_id"): its page, status and reach, the pause or resume
 * button, Edit (when the ad's boosting info lets the viewer edit it), the first alert's button,
 * the appeal of a rejected ad (or its review), the account on the web, refresh and retry; it opens
 * the links and shows the messages its view model sends.
 */
public class AdDetailsFragment extends Fragment {
    public AdDetailsViewModel viewModel;
    /** The traces of the screen's retries, ended when the retried load shows. */
    public final PerfLogger ctwaPerfLogger = new PerfLogger();
    public final PerfTraceFactory ctwaPerfTraceFactory = new PerfTraceFactory(ctwaPerfLogger);
    public AdsLogger lwiAnalytics;
    /** Keeps the retry's trace until the details it waits for show. */
    public final TraceResultListener callback = trace -> retryTrace = (PerfTraceImpl) trace;
    public PerfTraceImpl retryTrace;
    public TextView pageText, statusText, reachText;
    public Button pauseButton, alertButton, appealButton, manageWebButton, refreshButton, retryButton, editButton;
    /** The ad shown, once loaded. */
    public AdDetails current;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        pageText = view.findViewById(R.id.ad_details_page);
        statusText = view.findViewById(R.id.ad_details_status);
        reachText = view.findViewById(R.id.ad_details_reach);
        pauseButton = view.findViewById(R.id.ad_details_pause);
        alertButton = view.findViewById(R.id.ad_details_alert_action);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(AdDetailsViewModel.class);
        viewModel.boostId = requireArguments().getLong("boost_id");
        lwiAnalytics = viewModel.analytics;
        lwiAnalytics.adId = String.valueOf(viewModel.boostId);
        appealButton = view.findViewById(R.id.ad_details_appeal);
        manageWebButton = view.findViewById(R.id.ad_details_manage_web);
        refreshButton = view.findViewById(R.id.ad_details_refresh);
        retryButton = view.findViewById(R.id.ad_details_retry);
        editButton = view.findViewById(R.id.ad_details_edit);
        pauseButton.setOnClickListener(v -> viewModel.pauseOrResume());
        // Edit opens the ad's edit hub, as its Intent gives it the ad.
        editButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), NativeAdEditHubActivity.class).putExtra("boost_id", viewModel.boostId)));
        ClickDispatcher2.attachClickListener(refreshButton, this, 8);
        ClickDispatcher2.attachClickListener(appealButton, this, 9);
        ClickDispatcher2.attachClickListener(manageWebButton, this, 10);
        ClickDispatcher2.attachClickListener(retryButton, this, 11);
        // The sheets this screen shows (the appeal, the account's recovery) post their results here.
        getChildFragmentManager().setFragmentResultListener(WhatsAppBusinessAdAccountRecoveryFragment.REQUEST_KEY, getViewLifecycleOwner(), FragmentResultListener2.create(this, 12));
        getChildFragmentManager().setFragmentResultListener("appeal_creation_request", getViewLifecycleOwner(), FragmentResultListener2.create(this, 13));
        viewModel.details.observe(getViewLifecycleOwner(), this::show);
        viewModel.eventLiveData.observe(getViewLifecycleOwner(), this::onEvent);
        viewModel.retryLoad();
    }

    /** Loads the details again, showing that they load. */
    public void reload() {
        statusText.setText(R.string.ad_details_loading);
        viewModel.retryLoad();
    }

    /** Loads the details again after a change elsewhere, such as a submitted appeal. */
    public void reloadDetails() {
        reload();
    }

    /** A sheet's result: when it reports success, the details are loaded again. */
    public static void handleResult(Bundle bundle, AdDetailsFragment fragment, String requestKey) {
        if (bundle.getBoolean("success")) {
            fragment.reloadDetails();
        }
    }

    private void show(Object loaded) {
        if (retryTrace != null) {
            ctwaPerfLogger.analyticsLogger.end(retryTrace, (short) 2);
            retryTrace = null;
        }
        if (!(loaded instanceof AdDetails)) {
            statusText.setText(R.string.ad_details_load_error);
            retryButton.setVisibility(View.VISIBLE);
            return;
        }
        AdDetails ad = (AdDetails) loaded;
        current = ad;
        retryButton.setVisibility(View.GONE);
        editButton.setVisibility(ad.statusInfo.canViewerEdit ? View.VISIBLE : View.GONE);
        AdAppealInfo appeal = ad.campaign.appealInfo;
        boolean appealed = appeal != null && appeal.appealInfo != null;
        // A rejected ad can be appealed once; an appealed one shows its review.
        appealButton.setVisibility(appealed || "REJECTED".equals(ad.boostingStatus) && appeal != null && appeal.adGroupId != null ? View.VISIBLE : View.GONE);
        appealButton.setText(appealed ? R.string.ad_details_see_review : R.string.ad_details_appeal);
        pageText.setText(ad.page.name);
        statusText.setText(ad.boostingStatus);
        reachText.setText(getString(R.string.ad_details_reach, ad.campaign.insights.reach));
        pauseButton.setText(viewModel.statusState.isApproved ? R.string.ad_details_pause : R.string.ad_details_resume);
        pauseButton.setVisibility(viewModel.statusState.isApproved || "PAUSED".equals(ad.boostingStatus) ? View.VISIBLE : View.GONE);
        LongKeyItem alert = ad.alertContent instanceof SingleAlertContent ? ((SingleAlertContent) ad.alertContent).alert
                : ad.alertContent instanceof MultiAlertContent ? (LongKeyItem) ((MultiAlertContent) ad.alertContent).alerts.get(0) : null;
        alertButton.setVisibility(alert == null ? View.GONE : View.VISIBLE);
        if (alert != null) {
            alertButton.setText(alert.primaryCta.name);
            alertButton.setOnClickListener(v -> viewModel.onAlertAction(alert.primaryCta));
        }
    }

    private void onEvent(Object event) {
        android.net.Uri uri = event instanceof OpenUriEvent ? ((OpenUriEvent) event).uri
                : event instanceof ManageAdsNavigationEvent ? ((ManageAdsNavigationEvent) event).uri : null;
        if (uri != null) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), uri.toString(), Toast.LENGTH_LONG).show();
            }
        } else if (event instanceof AdDetailsEventWrapper && ((AdDetailsEventWrapper) event).event.eventKey == AdDetailsEventKey.SHOW) {
            viewModel.resetState();
            showAppeal();
        } else if (event instanceof ShowToastEvent) {
            Toast.makeText(requireContext(), ((ShowToastEvent) event).messageId, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the ad's appeal: its review when it was appealed, else the appeal of the rejected ad. */
    public void showAppeal() {
        if (current == null || current.campaign.appealInfo == null) {
            return;
        }
        AdAppealInfo appeal = current.campaign.appealInfo;
        Bundle arguments = new Bundle();
        if (appeal.appealInfo != null) {
            String date = java.text.DateFormat.getDateInstance().format(new java.util.Date(appeal.appealInfo.timestamp * 1000));
            arguments.putParcelable("review_status_request_arguments", new AppealReviewArgs(current.account.id, AppealReviewArgs.statusOf(appeal.appealInfo.status), date, null, current.page.name, null, 1));
            AppealReviewStatusFragment review = new AppealReviewStatusFragment();
            review.setArguments(arguments);
            review.show(getChildFragmentManager(), null);
        } else {
            arguments.putParcelable("appeal_request_arguments", new AppealArgsSmb(appeal.adGroupId));
            AdAppealFragment appealSheet = new AdAppealFragment();
            appealSheet.setArguments(arguments);
            appealSheet.show(getChildFragmentManager(), null);
        }
    }
}
