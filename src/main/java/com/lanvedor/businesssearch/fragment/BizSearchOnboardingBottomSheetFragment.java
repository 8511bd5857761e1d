/*
 * Shows a sheet that asks the business to turn on search visibility, or sends it to edit its
 * profile while the view model reports missing fields. The view is built in code, and two
 * view-model holders drive it: issueState picks the message, the button text and the click action,
 * and visible closes the sheet and its activity once true. A profile observer is registered while
 * the view exists and removed in onDestroyView, so those two calls must stay paired.
 */
package com.lanvedor.businesssearch.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActivityCImpl;
import app.core.ActivityFragmentComponentImpl;
import app.core.ArgUtils;
import app.core.BizSearchOnboardingAdapterProvider;
import app.core.BizSearchOnboardingViewModelProvider;
import app.core.ButtonFinder;
import app.core.ComponentLookup;
import app.core.DispatchRunnable;
import app.core.ExplainerViewModelRef;
import app.core.LazyFactory;
import app.core.MeManager;
import app.core.ProfileManager;

import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;
import com.lanvedor.businesssearch.viewmodel.BizSearchOnboardingBottomSheetViewModel;
import com.lanvedor.w4y.R;

/**
 * The business-search onboarding sheet: it asks the business to appear in search, or, while its
 * profile lacks what search needs, sends it to the profile first. Once the business appears, the
 * sheet and its screen close.
 */
public final class BizSearchOnboardingBottomSheetFragment extends Hilt_BizSearchOnboardingBottomSheetFragment {
    public MeManager meManager;
    public ProfileManager profileManager;
    public final ExplainerViewModelRef viewModel = LazyFactory.lazy(new BizSearchOnboardingViewModelProvider(this));
    /**
     * Registered with profileManager in onCreateView and removed in onDestroyView, so it only
     * listens while the sheet has a view.
     */
    public final ExplainerViewModelRef profileObserver = LazyFactory.lazy(new BizSearchOnboardingAdapterProvider(this));
    public TextView message;
    public Button action;

    @Override
    public void inject() {
        // The flag makes a second call leave the fields as they were first set.
        if (!injected) {
            injected = true;
            ActivityCImpl activityCImpl = ((ActivityFragmentComponentImpl) ComponentLookup.generatedComponent(this)).activityCImpl;
            meManager = ActivityCImpl.getMeManager(activityCImpl);
            profileManager = ActivityCImpl.getProfileManager(activityCImpl);
        }
    }

    @Override
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(32, 32, 32, 32);
        TextView title = new TextView(requireContext());
        title.setText(R.string.biz_search_onboarding_title);
        content.addView(title);
        message = new TextView(requireContext());
        message.setId(R.id.biz_search_onboarding_message);
        content.addView(message);
        action = new Button(requireContext());
        action.setId(R.id.biz_search_onboarding_action);
        // Stays disabled until the first issue state arrives, so a tap before anything is known
        // does nothing.
        action.setEnabled(false);
        content.addView(action);
        BizSearchOnboardingBottomSheetViewModel model = (BizSearchOnboardingBottomSheetViewModel) viewModel.getValue();
        model.issueState.observe(getViewLifecycleOwner(), state -> {
            // An empty issue list means the profile has all that search needs; with even one
            // issue, the button becomes Edit profile and opens the profile editor.
            boolean ready = state.issues.isEmpty();
            message.setText(ready ? R.string.biz_search_onboarding_text : R.string.biz_search_issue_missing_fields);
            action.setText(ready ? R.string.biz_search_onboarding_turn_on : R.string.business_tool_edit_profile);
            action.setEnabled(true);
            // The listener is replaced on each new state, so a tap acts on the latest ready value
            // and not the first one seen.
            action.setOnClickListener(view -> {
                if (ready) {
                    model.turnOn();
                } else {
                    startActivity(new Intent(requireContext(), EditBusinessProfileActivity.class));
                }
            });
        });
        model.visible.observe(getViewLifecycleOwner(), visible -> {
            // Only true closes; a false value leaves the sheet open for the business to act.
            if (visible) {
                dismiss();
                requireActivity().finish();
            }
        });
        // Paired with the removeObserver call in onDestroyView; adding it anywhere else would
        // leave it registered after the view is gone.
        ArgUtils.observe(profileManager, profileObserver);
        model.settings.schedule(new DispatchRunnable(model, 22));
        return content;
    }

    /** The screen only holds the sheet: it closes with it. */
    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // Removed before super so the observer is gone before the view is torn down.
        ButtonFinder.removeObserver(profileManager, profileObserver);
        super.onDestroyView();
    }
}
