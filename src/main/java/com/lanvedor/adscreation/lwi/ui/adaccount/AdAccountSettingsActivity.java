package com.lanvedor.adscreation.lwi.ui.adaccount;

import android.os.Bundle;
import android.widget.TextView;

import app.core.ActivityBase2;
import app.core.EmailSubmitFragmentFactory;
import app.core.FileUtil;
import app.core.FragmentResultListener2;

import com.lanvedor.adscreation.lwi.viewmodel.adaccount.AdAccountSettingsViewModel;
import com.lanvedor.w4y.R;

/**
 * The ad account's settings: the e-mail of the account's default WA ad account, loaded from the
 * ads server when the screen opens (load state 1 while loading, 2 loaded, 3 failed); Edit e-mail
 * opens {@link EditAdAccountEmailFragment}, whose kept address the screen then shows, or, while the
 * account has none, the onboarding by e-mail (EmailSubmitFragment).
 */
public class AdAccountSettingsActivity extends ActivityBase2 {
    /** The onboarding's result when the screen opened it for an account without an e-mail. */
    public static final String ONBOARDING_REQUEST_KEY = "submit_email_request_standalone";
    /** The e-mail onboarding's entry point from these settings. */
    public static final int ENTRY_POINT_SETTINGS = 1;

    public AdAccountSettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_account_settings);
        setTitle(R.string.ad_account_settings_title);
        viewModel = (AdAccountSettingsViewModel) FileUtil.getProvider(this).get(AdAccountSettingsViewModel.class);
        TextView email = findViewById(R.id.ad_account_email);
        TextView status = findViewById(R.id.ad_account_status);
        viewModel.email.observe(this, value -> email.setText(value == null ? getString(R.string.ad_account_no_email) : (String) value));
        viewModel.loadState.observe(this, state -> {
            int loadState = (Integer) state;
            status.setText(loadState == 1 ? R.string.ad_account_loading : loadState == 3 ? R.string.ad_account_load_error : R.string.ad_account_loaded);
        });
        findViewById(R.id.ad_account_edit_email).setOnClickListener(v -> {
            if (viewModel.adAccountEmail == null) {
                EmailSubmitFragmentFactory.createEmailSubmit(ONBOARDING_REQUEST_KEY, ENTRY_POINT_SETTINGS).show(getSupportFragmentManager(), null);
            } else {
                EditAdAccountEmailFragment.newInstance(viewModel.adAccountEmail).show(getSupportFragmentManager(), null);
            }
        });
        getSupportFragmentManager().setFragmentResultListener(ONBOARDING_REQUEST_KEY, this, FragmentResultListener2.create(this, 1));
        getSupportFragmentManager().setFragmentResultListener(EditAdAccountEmailFragment.REQUEST_KEY, this, FragmentResultListener2.create(this, 1));
        getSupportFragmentManager().setFragmentResultListener("appeal_creation_request", this, FragmentResultListener2.create(this, 2));
        if (savedInstanceState == null) {
            viewModel.fetchAdAccount();
        }
    }

    /**
     * Shows and keeps the e-mail the edit sheet handed back ("edit_email_request"); once an
     * account without an e-mail is onboarded ({@link #ONBOARDING_REQUEST_KEY}), loads it again.
     */
    public static void handleResult(Bundle bundle, AdAccountSettingsActivity activity, String requestKey) {
        if (EditAdAccountEmailFragment.REQUEST_KEY.equals(requestKey)) {
            AdAccountSettingsViewModel model = activity.viewModel;
            model.adAccountEmail = bundle.getString("email");
            model.savedStateHandle.put("ad_account_email", model.adAccountEmail);
            model.mutableEmail.update(model.adAccountEmail);
        } else if (ONBOARDING_REQUEST_KEY.equals(requestKey) && bundle.getBoolean("email_submitted")) {
            activity.viewModel.fetchAdAccount();
        }
    }
}
