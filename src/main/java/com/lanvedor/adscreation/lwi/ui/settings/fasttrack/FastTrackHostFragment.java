package com.lanvedor.adscreation.lwi.ui.settings.fasttrack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.PublishFBPageFragmentFactory;

import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackHostViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackPaymentSummaryViewModel;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.w4y.R;

/**
 * Hosts the fast-track of an ad whose Facebook page is not ready (argument "page_id"): it shows
 * the step its view model is at in its container (publish the page, the beneficiary and payer,
 * the payment summary) and, once the summary is submitted, tells its parent under
 * "fast_track_result" (with the ad created, "arg_boost_id") and closes. The steps' results come back through its child manager.
 */
public class FastTrackHostFragment extends WaDialogFragment {
    public FastTrackHostViewModel viewModel;
    /** The view model the host's Next button logs with: the same as {@link #viewModel}. */
    public FastTrackHostViewModel hostViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fast_track_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (FastTrackHostViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(FastTrackHostViewModel.class);
        hostViewModel = viewModel;
        viewModel.setPage(requireArguments().getString("page_id"));
        viewModel.step.observe(getViewLifecycleOwner(), step -> showStep(step));
        viewModel.refresh();
    }

    /** Whether a step's request is still running, so that Next waits. */
    public boolean isBusy() {
        Fragment current = getChildFragmentManager().findFragmentById(R.id.fast_track_container);
        return current instanceof PublishFBPageFragment && ((PublishFBPageFragment) current).isPublishing();
    }

    /** Goes to the step the session is at now. */
    public void openNext() {
        viewModel.refresh();
    }

    /** Shows the step's screen in the container, or ends the flow once it is done. */
    public void showStep(int step) {
        if (step == FastTrackHostViewModel.STEP_DONE) {
            Bundle result = new Bundle();
            result.putBoolean("arg_error_resolved", true);
            Object created = ((FastTrackPaymentSummaryViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity())
                    .get(FastTrackPaymentSummaryViewModel.class)).stateLiveData.getValue();
            result.putString("arg_boost_id", created instanceof String ? (String) created : null);
            getParentFragmentManager().setFragmentResult("fast_track_result", result);
            dismiss();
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
