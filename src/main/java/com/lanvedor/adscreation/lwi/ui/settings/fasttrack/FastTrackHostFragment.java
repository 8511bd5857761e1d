package com.lanvedor.adscreation.lwi.ui.settings.fasttrack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.core.DispatchingClickListener;
import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.FragmentResultListener2;
import app.core.PublishFBPageFragmentFactory;

import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackHostViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackPaymentSummaryViewModel;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.w4y.R;

/**
 * Hosts the fast-track of an ad whose Facebook page is not ready (argument "page_id"): it shows
 * the step its view model is at in its container (publish the page, the beneficiary and payer,
 * the payment summary); once the summary is submitted, its Next tells its parent under
 * "fast_track_result" (with the ad created, "arg_boost_id") and closes. The steps' results come back through its child manager.
 */
public class FastTrackHostFragment extends WaDialogFragment {
    public FastTrackHostViewModel viewModel;
    /** The view model the host's Next button logs with: the same as {@link #viewModel}. */
    public FastTrackHostViewModel hostViewModel;
    public View nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fast_track_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (FastTrackHostViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(FastTrackHostViewModel.class);
        hostViewModel = viewModel;
        nextButton = view.findViewById(R.id.fast_track_next);
        nextButton.setOnClickListener(new DispatchingClickListener(this, 5));
        viewModel.setPage(requireArguments().getString("page_id"));
        // Each step's screen hands its end here: the page published, the beneficiary given, the payment failed or left, made.
        getChildFragmentManager().setFragmentResultListener("publish_fb_page", getViewLifecycleOwner(), FragmentResultListener2.create(this, 30));
        getChildFragmentManager().setFragmentResultListener("beneficiary_screen", getViewLifecycleOwner(), FragmentResultListener2.create(this, 28));
        getChildFragmentManager().setFragmentResultListener("page_permission_validation_resolution", getViewLifecycleOwner(), FragmentResultListener2.create(this, 29));
        getChildFragmentManager().setFragmentResultListener("fast_track_payment_summary", getViewLifecycleOwner(), FragmentResultListener2.create(this, 31));
        getChildFragmentManager().setFragmentResultListener("fast_track_payment_submitted", getViewLifecycleOwner(), FragmentResultListener2.create(this, 34));
        viewModel.step.observe(getViewLifecycleOwner(), step -> showStep(step));
        viewModel.refresh();
    }

    /** Whether the flow still has a step to go through, so that Next waits. */
    public boolean isBusy() {
        return viewModel.step.getValue() == null || viewModel.step.getValue() != FastTrackHostViewModel.STEP_DONE;
    }

    /** Hands the flow's end, with the ad made, to the parent (Next, once the flow is done). */
    public void openNext() {
        Bundle result = new Bundle();
        result.putBoolean("arg_error_resolved", true);
        Object created = ((FastTrackPaymentSummaryViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity())
                .get(FastTrackPaymentSummaryViewModel.class)).stateLiveData.getValue();
        result.putString("arg_boost_id", created instanceof String ? (String) created : null);
        getParentFragmentManager().setFragmentResult("fast_track_result", result);
    }

    /** Shows the step's screen in the container; once the flow is done, Next instead. */
    public void showStep(int step) {
        nextButton.setVisibility(step == FastTrackHostViewModel.STEP_DONE ? View.VISIBLE : View.GONE);
        if (step == FastTrackHostViewModel.STEP_DONE) {
            Fragment current = getChildFragmentManager().findFragmentById(R.id.fast_track_container);
            if (current != null) {
                getChildFragmentManager().beginTransaction().remove(current).commitNow();
            }
            return;
        }
        Fragment screen = step == FastTrackHostViewModel.STEP_PUBLISH_PAGE ? PublishFBPageFragmentFactory.createPublishFBPage(true)
                : step == FastTrackHostViewModel.STEP_BENEFICIARY ? getChildFragmentManager().getFragmentFactory().instantiate(requireContext().getClassLoader(),
                        "com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackBeneficiaryInfoScreenFragment") : new FastTrackPaymentSummaryFragment();
        Fragment current = getChildFragmentManager().findFragmentById(R.id.fast_track_container);
        if (current == null || current.getClass() != screen.getClass()) {
            getChildFragmentManager().beginTransaction().replace(R.id.fast_track_container, screen).commitNow();
        }
    }

    /** The page permission's resolution: resolved goes on, otherwise the flow ends. */
    public static void handleResult(Bundle result, FastTrackHostFragment fragment) {
        if (result.getBoolean("arg_permission_error_resolved")) {
            fragment.viewModel.refresh();
        } else {
            fragment.dismiss();
        }
    }

    /** The summary's result: after a failed payment the step is shown again, logged as a retry; leaving it ends the flow. */
    public static void handleRetry(Bundle result, FastTrackHostFragment fragment) {
        if (!result.getBoolean("arg_retry")) {
            fragment.dismiss();
            return;
        }
        fragment.viewModel.shouldRetry = true;
        fragment.viewModel.refresh();
    }
}
