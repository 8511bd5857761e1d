package com.lanvedor.adscreation.lwi.ui.settings.fasttrack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;

import app.core.ActivityLauncher;
import app.core.DispatchingClickListener;
import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.WebLoginIntentFactory;

import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.PagePermissionValidationViewModel;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.w4y.R;

/**
 * Resolves a missing permission on the ad's Facebook page; made with
 * "page_permission_validation_resolution_for_stepped_flow" and "is_embedded_mode". Going on
 * without a page, or signing in again on the web, resolves it: the parent is told under
 * "page_permission_validation_resolution" ("arg_permission_error_resolved").
 */
public class PagePermissionValidationResolutionFragment extends WaDialogFragment {
    public PagePermissionValidationViewModel viewModel;
    public WebLoginIntentFactory webLoginIntentFactory = new WebLoginIntentFactory();
    /** The web login; signing in again resolves the permission. */
    public final ActivityLauncher webLoginLauncher = new ActivityLauncher(registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> resolve(result.getResultCode() == android.app.Activity.RESULT_OK)));
    public View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.page_permission_validation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (PagePermissionValidationViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(PagePermissionValidationViewModel.class);
        progressView = view.findViewById(R.id.page_permission_progress);
        view.findViewById(R.id.page_permission_pageless).setOnClickListener(new DispatchingClickListener(this, 8));
        view.findViewById(R.id.page_permission_web_login).setOnClickListener(new DispatchingClickListener(this, 9));
        view.findViewById(R.id.page_permission_cancel).setOnClickListener(new DispatchingClickListener(this, 10));
        viewModel.router.finished.observe(getViewLifecycleOwner(), finished -> resolve(true));
    }

    /** Shows or hides the progress of the resolution. */
    public void setLoading(boolean loading) {
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Tells the parent whether the permission is resolved, and closes. */
    public void resolve(boolean resolved) {
        if (!isAdded()) {
            return;
        }
        Bundle result = new Bundle();
        result.putBoolean("arg_permission_error_resolved", resolved);
        getParentFragmentManager().setFragmentResult("page_permission_validation_resolution", result);
        dismiss();
    }

    /** The Facebook consent's result: a consent given resolves the permission. */
    public static void handleResult(Bundle result, PagePermissionValidationResolutionFragment fragment) {
        fragment.resolve(result.getBoolean("arg_created"));
    }
}
