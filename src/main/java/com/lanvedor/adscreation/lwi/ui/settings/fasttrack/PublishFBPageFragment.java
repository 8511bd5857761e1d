package com.lanvedor.adscreation.lwi.ui.settings.fasttrack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import app.core.ActivityStoreOwner;
import app.core.DispatchingClickListener;
import app.core.FbLoginListener;
import app.core.SecondaryFbLoginListener;
import app.core.FileUtil;
import app.core.FragmentActivityBase;

import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.PublishFBPageViewModel;
import com.lanvedor.adscreation.lwi.ui.manageads.FbLoginFragment;
import com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment;
import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;
import com.lanvedor.w4y.R;

/**
 * Publishes the ad's unpublished Facebook page; made with "is_embedded_mode". A published page is
 * handed to the parent under "publish_fb_page" ("arg_page_published"); a failure is shown and
 * Publish can be tapped again. Publishing needs the page login's access token on the session's
 * account info: while it has none, the page login ({@link FbLoginFragment}) shows above Publish; its
 * login opens the web login's consent ({@link FbWebLoginConsentFragment}), which puts the signed-in
 * user's token there; its result ("fb_consent_result", consented) closes the login.
 */
public class PublishFBPageFragment extends ActivityStoreOwner implements FbLoginListener, SecondaryFbLoginListener {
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
        if (viewModel.session.account != null && (viewModel.session.accountInfo == null || viewModel.session.accountInfo.userCredential == null)) {
            getChildFragmentManager().beginTransaction().replace(R.id.publish_fb_page_login, new FbLoginFragment()).commitNow();
        }
        getChildFragmentManager().setFragmentResultListener("fb_consent_result", getViewLifecycleOwner(), (key, result) -> {
            if (result.getInt(FbConsentViewModel.CONSENT_STATE) == 1) {
                getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.publish_fb_page_login)).commitNow();
            }
        });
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

    /** The page login's Continue: the web login's consent, as the stepped flow's. */
    @Override
    public void onLoginRequested() {
        FbWebLoginConsentFragment.newInstance(true).show(getChildFragmentManager(), "FbWebLoginConsentFragment");
    }

    /** Back from the login as another user: that user consents the same way. */
    @Override
    public void onSecondaryLogin(ActivityResult result) {
        onLoginRequested();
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
