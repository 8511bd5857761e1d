package com.lanvedor.adscreation.lwi.ui.settings.fasttrack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.DispatchingClickListener;
import app.core.FileUtil;
import app.core.FragmentActivityBase;

import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.PublishFBPageViewModel;
import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

/**
 * Publishes the ad's unpublished Facebook page; made with "is_embedded_mode". A published page is
 * handed to the parent under "publish_fb_page" ("arg_page_published"); a failure is shown and
 * Publish can be tapped again.
 */
public class PublishFBPageFragment extends WaFragment {
    public PublishFBPageViewModel viewModel;
    public WaButtonWithLoader publishButton;
    public TextView statusView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.publish_fb_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (PublishFBPageViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(PublishFBPageViewModel.class);
        publishButton = view.findViewById(R.id.publish_fb_page_button);
        publishButton.setButtonText(R.string.publish_fb_page_button);
        statusView = view.findViewById(R.id.publish_fb_page_status);
        publishButton.clickListener = new DispatchingClickListener(this, 12);
        view.findViewById(R.id.publish_fb_page_cancel).setOnClickListener(new DispatchingClickListener(this, 11));
        viewModel.published.observe(getViewLifecycleOwner(), published -> {
            setPublishing(false);
            if (published) {
                Bundle result = new Bundle();
                result.putBoolean("arg_page_published", true);
                getParentFragmentManager().setFragmentResult("publish_fb_page", result);
            } else {
                statusView.setText(R.string.publish_fb_page_failed);
            }
        });
    }

    /** Whether the publish is under way. */
    public boolean isPublishing() {
        return viewModel != null && viewModel.job != null;
    }

    /** Shows the publish as running, or stops showing it and drops the one under way. */
    public void setPublishing(boolean publishing) {
        if (publishing) {
            publishButton.startLoading();
            return;
        }
        if (viewModel.job != null) {
            viewModel.job.cancel();
            viewModel.job = null;
        }
        publishButton.hideLoading();
    }
}
