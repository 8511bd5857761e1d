package com.lanvedor.adscreation.lwi.ui.adedit;

import android.os.Bundle;
import android.widget.TextView;

import app.core.ActivityBase2;
import app.core.AdSession;
import app.core.AdUpdateRequest;
import app.core.ClickDispatcher2;
import app.core.FileUtil;
import app.core.FragmentResultListener2;
import app.core.NavigatorImpl;
import app.core.NativeAdEditHubResultHandler;
import app.core.UnitResult;

import com.lanvedor.adscreation.lwi.viewmodel.adedit.NativeAdEditHubViewModel;
import com.lanvedor.adscreation.lwi.ui.settings.AdSettingsFragment;
import com.lanvedor.w4y.R;

/**
 * The edit hub of a running ad (extra "boost_id"): it loads the ad's settings with its own budget and
 * days ({@link AdUpdateRequest#ownSettings}), whose result ({@link NativeAdEditHubResultHandler})
 * lands on the review, unchanged on the server, and shows the hub's step state; Continue sends
 * what was edited for review.
 * Its steps hand their results back under the request keys {@link NativeAdEditHubViewModel}
 * handles (edit the ad, edit its settings, consent, page permission); Next goes on to consent or
 * review, Close ends the edit.
 */
public class NativeAdEditHubActivity extends ActivityBase2 {
    /** The request keys of the hub's steps. */
    public static final String[] STEP_KEYS = {"ad_settings_step_req_key", "edit_ad_req_key", "edit_ad_settings_req_key",
            "ad_account_recover_request", "fb_consent_result", "page_permission_validation_resolution"};

    /** The kinds of FragmentResultListener2 that hand each step's result to the view model. */
    public static final int[] STEP_KINDS = {3, 4, 5, 6, 8, 9};

    public NativeAdEditHubViewModel viewModel;
    public TextView stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_edit_hub);
        stateView = findViewById(R.id.ad_edit_hub_state);
        viewModel = (NativeAdEditHubViewModel) FileUtil.getProvider(this).get(NativeAdEditHubViewModel.class);
        ((AdSession) viewModel.adConfigMemory).editedBoostId = String.valueOf(getIntent().getLongExtra("boost_id", 0));
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState);
        }
        for (int i = 0; i < STEP_KEYS.length; i++) {
            getSupportFragmentManager().setFragmentResultListener(STEP_KEYS[i], this, FragmentResultListener2.create(this, STEP_KINDS[i]));
        }
        viewModel.stepState.observe(this, state -> stateView.setText(String.valueOf(state)));
        viewModel.tokenStore.settings.observe(this, settings -> showSettingsPage());
        findViewById(R.id.ad_edit_hub_edit_settings).setOnClickListener(v -> getSupportFragmentManager().setFragmentResult("edit_ad_settings_req_key", new Bundle()));
        findViewById(R.id.ad_edit_hub_edit_ad).setOnClickListener(v -> getSupportFragmentManager().setFragmentResult("edit_ad_req_key", new Bundle()));
        findViewById(R.id.ad_edit_hub_continue).setOnClickListener(v -> viewModel.proceed());
        ClickDispatcher2.attachClickListener(findViewById(R.id.ad_edit_hub_close), this, 2);
        if (!viewModel.initialised) {
            viewModel.initialised = true;
            NativeAdEditHubResultHandler onSettings = new NativeAdEditHubResultHandler(viewModel);
            // The loaded settings take the ad's own budget and days before they show.
            viewModel.draftStore.getInitialAdSettings(viewModel.adConfigMemory).observe(this, loaded -> {
                if (loaded != null) {
                    ((AdUpdateRequest) viewModel.reviewLauncher).ownSettings((AdSession) viewModel.adConfigMemory, loaded).observe(this, onSettings::invoke);
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("hasInitialised", viewModel.initialised);
        outState.putBoolean("landed_on_review_step", viewModel.landedOnReviewStep);
    }

    /** The navigator went to the ad's settings: the page "ad_settings" shows them, once. */
    public void showSettingsPage() {
        if (getSupportFragmentManager().findFragmentByTag(AdSettingsFragment.TAG) == null) {
            ((NavigatorImpl) viewModel.tokenStore).backStack.add(AdSettingsFragment.TAG);
            getSupportFragmentManager().beginTransaction().add(R.id.ad_edit_hub_settings, new AdSettingsFragment(), AdSettingsFragment.TAG).commitNow();
        }
    }

    /** Ends the edit (ClickDispatcher2 2). */
    public void finishEditing() {
        finish();
    }
}
