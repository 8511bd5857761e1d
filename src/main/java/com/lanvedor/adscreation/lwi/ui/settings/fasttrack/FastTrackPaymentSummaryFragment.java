package com.lanvedor.adscreation.lwi.ui.settings.fasttrack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AdBillingCheck;
import app.core.AdDraft;
import app.core.AdsEvent;
import app.core.ContinueEvent;
import app.core.DispatchingClickListener;
import app.core.FileUtil;
import app.core.FragmentActivityBase;

import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackPaymentSummaryViewModel;
import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * The fast-track's payment summary: who the ad is for and who pays, its daily budget and days.
 * Its buttons are tagged by what they do: 1 pay, 2 leave, 3 try again after a failure. The ad
 * created is handed to the parent under "fast_track_payment_submitted" ("arg_boost_id"); leaving
 * tells it under "fast_track_payment_summary" ("arg_retry" false), a failure with "arg_retry" true.
 */
public class FastTrackPaymentSummaryFragment extends WaFragment {
    public FastTrackPaymentSummaryViewModel viewModel;
    public TextView summaryView;
    public TextView statusView;
    public View payButton;
    public View retryButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fast_track_payment_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (FastTrackPaymentSummaryViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(FastTrackPaymentSummaryViewModel.class);
        summaryView = view.findViewById(R.id.fast_track_summary);
        statusView = view.findViewById(R.id.fast_track_summary_status);
        payButton = view.findViewById(R.id.fast_track_pay);
        retryButton = view.findViewById(R.id.fast_track_retry);
        payButton.setTag(1);
        view.findViewById(R.id.fast_track_leave).setTag(2);
        retryButton.setTag(3);
        DispatchingClickListener buttons = new DispatchingClickListener(this, 7);
        payButton.setOnClickListener(buttons);
        view.findViewById(R.id.fast_track_leave).setOnClickListener(buttons);
        retryButton.setOnClickListener(buttons);
        bindSummary();
        viewModel.stateLiveData.observe(getViewLifecycleOwner(), this::showState);
    }

    /** Shows the beneficiary, the payer, the daily budget and the days. */
    public void bindSummary() {
        AdDraft draft = viewModel.adSession.stateHolder.draftSource.current();
        String budget = "";
        if (draft.dailyBudget != null && draft.currency != null) {
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance(draft.currency));
            budget = format.format(draft.dailyBudget.value / (double) draft.dailyBudget.offset);
        }
        summaryView.setText(getString(R.string.fast_track_summary, viewModel.adSession.beneficiaryName, viewModel.adSession.payeeName, budget, draft.durationDays));
    }

    /** Shows the request running, the ad created, a failure, or leaves. */
    public void showState(Object state) {
        payButton.setEnabled(state != ContinueEvent.INSTANCE);
        // The educative loader covers the payment's request, until its result or its own timeout.
        Fragment loader = getChildFragmentManager().findFragmentById(R.id.fast_track_loader);
        if (state == ContinueEvent.INSTANCE && loader == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fast_track_loader, new EducativeLoaderFragment()).commit();
        } else if (state != ContinueEvent.INSTANCE && loader != null) {
            getChildFragmentManager().beginTransaction().remove(loader).commit();
        }
        retryButton.setVisibility(state instanceof AdsEvent ? View.VISIBLE : View.GONE);
        Bundle result = new Bundle();
        if (state instanceof String) {
            result.putString("arg_boost_id", (String) state);
            getParentFragmentManager().setFragmentResult("fast_track_payment_submitted", result);
        } else if (state instanceof AdsEvent) {
            statusView.setText(getString(R.string.fast_track_payment_failed, ((AdsEvent) state).code));
            // The account still has to add a payment method: the payment page opens.
            if (viewModel.paymentLoader instanceof AdBillingCheck.Payment && ((AdBillingCheck.Payment) viewModel.paymentLoader).check.requiredAction != null) {
                ((AdBillingCheck.Payment) viewModel.paymentLoader).check.openPaymentPage(requireContext());
            }
            result.putBoolean("arg_retry", true);
            getParentFragmentManager().setFragmentResult("fast_track_payment_summary", result);
        } else if (state == FastTrackPaymentSummaryViewModel.FINISHED) {
            result.putBoolean("arg_retry", false);
            getParentFragmentManager().setFragmentResult("fast_track_payment_summary", result);
        }
    }

    /** A result of the summary's own sheets: a beneficiary changed there is shown. */
    public static void handleResult(Bundle result, FastTrackPaymentSummaryFragment fragment, String requestKey) {
        if ("beneficiary_screen".equals(requestKey) && result.getBoolean("arg_error_resolved")) {
            fragment.bindSummary();
        }
    }
}
