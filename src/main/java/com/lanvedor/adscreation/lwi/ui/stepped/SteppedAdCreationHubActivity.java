package com.lanvedor.adscreation.lwi.ui.stepped;

import android.os.Bundle;

import app.core.HostActivity;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.DispatchingClickListener;
import app.core.FileUtil;
import app.core.FragmentResultListener2;
import app.core.LifecycleActivity;
import app.core.PageAnalytics;

import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubCreateAdFragment;
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.AdReviewStepFragment;
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.adPreview.AdPreviewStepFragment;
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.adSettings.AdSettingsStepFragment;
import com.lanvedor.adscreation.lwi.viewmodel.stepped.SteppedAdCreationHubViewModel;
import com.lanvedor.w4y.R;

/**
 * The stepped ad-creation hub, which AdCreationLauncher opens with the extras "entry_point",
 * "ad_type" and, for an ad made from a link, "link" (from an upsell, its items "ad_items"). It hosts the flow's steps in
 * {@code R.id.stepped_ad_creation_container}, the first being what to advertise
 * ({@link HubCreateAdFragment}), whose choice goes on to the ad's settings
 * ({@link AdSettingsStepFragment}), then to the preview ({@link AdPreviewStepFragment}) and the
 * review ({@link AdReviewStepFragment}); the close button (kind 23) ends the flow.
 */
public class SteppedAdCreationHubActivity extends HostActivity implements LifecycleActivity {
    public SteppedAdCreationHubViewModel viewModel;
    public PageAnalytics analytics;
    public boolean injected;

    public SteppedAdCreationHubActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    public void injectDependencies() {
        if (!injected) {
            injected = true;
            ActivityComponent component = ActivityComponentProvider.getComponent(this);
            analytics = ActivityComponent.pageAnalytics(component);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepped_ad_creation_hub);
        viewModel = (SteppedAdCreationHubViewModel) FileUtil.getProvider(this).get(SteppedAdCreationHubViewModel.class);
        viewModel.entryPoint = getIntent().getStringExtra("entry_point");
        viewModel.adType = getIntent().getIntExtra("ad_type", 0);
        viewModel.link = getIntent().getStringExtra("link");
        for (String key : new String[] {"hub_create_ad_selection", "ad_settings_step_done", "ad_preview_step_done"}) {
            getSupportFragmentManager().setFragmentResultListener(key, this, FragmentResultListener2.forSteppedHub(this));
        }
        // After recreation the retained key has already shown its step, which the back stack restores.
        final boolean[] skipRetained = {savedInstanceState != null && viewModel.lastResultKey.getValue() != null};
        viewModel.lastResultKey.observe(this, key -> {
            if (skipRetained[0]) {
                skipRetained[0] = false;
                return;
            }
            onStepResult(key);
        });
        findViewById(R.id.stepped_ad_creation_close).setOnClickListener(new DispatchingClickListener(this, 23));
        // Back from the first step leaves the flow, keeping what was chosen as a draft.
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finishFlow();
                }
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.stepped_ad_creation_container, new HubCreateAdFragment()).commit();
            // A pending ad resumed ("pending_ad", its media), or the items an upsell suggested
            // ("ad_items"), go on to the ad's settings at once.
            Bundle pendingAd = getIntent().getBundleExtra("pending_ad");
            java.util.ArrayList<android.os.Parcelable> suggested = getIntent().getParcelableArrayListExtra("ad_items");
            if (pendingAd == null && suggested != null) {
                pendingAd = new Bundle();
                pendingAd.putParcelableArrayList("grid_picker_selection_result_arg", suggested);
            }
            if (pendingAd != null) {
                viewModel.handleResult("hub_create_ad_selection", pendingAd);
            }
        }
    }

    /** The content chosen in the first step goes on to the ad's settings, these to the preview, and that to the review. */
    public void onStepResult(String key) {
        if ("hub_create_ad_selection".equals(key)) {
            AdSettingsStepFragment settings = new AdSettingsStepFragment();
            settings.setArguments(viewModel.lastResult);
            getSupportFragmentManager().beginTransaction().replace(R.id.stepped_ad_creation_container, settings).addToBackStack(null).commit();
        } else if ("ad_settings_step_done".equals(key)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.stepped_ad_creation_container, new AdPreviewStepFragment(), AdPreviewStepFragment.TAG)
                    .addToBackStack(null).commit();
        } else if ("ad_preview_step_done".equals(key)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.stepped_ad_creation_container, new AdReviewStepFragment()).addToBackStack(null).commit();
        }
    }

    /** Leaves the ad-creation flow; the content chosen is kept as a draft, which the hub offers to resume. */
    public void finishFlow() {
        java.util.ArrayList<app.core.AdContentType> content = viewModel.lastResult == null ? null
                : viewModel.lastResult.getParcelableArrayList("grid_picker_selection_result_arg");
        if (content != null && !content.isEmpty()) {
            // A resumed draft is saved again under its own id.
            String draftId = viewModel.lastResult.getString("draft_id", java.util.UUID.randomUUID().toString());
            app.core.AdDraftBuilder draft = new app.core.AdDraftHolder(draftId, System.currentTimeMillis(), new org.json.JSONObject()).builder();
            draft.adSpecs = content;
            draft.title = content.get(0).title;
            app.core.AppComponent.draftAdStore(com.lanvedor.app.WaApplication.getAppComponent(this)).saveDraftAd(draft.build());
        }
        finish();
    }
}
