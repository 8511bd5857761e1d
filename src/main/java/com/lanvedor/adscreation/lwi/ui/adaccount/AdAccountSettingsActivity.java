package com.lanvedor.adscreation.lwi.ui.adaccount;

import android.os.Bundle;
import android.widget.TextView;

import app.core.ActivityBase2;
import app.core.FileUtil;

import com.lanvedor.adscreation.lwi.viewmodel.adaccount.AdAccountSettingsViewModel;
import com.lanvedor.w4y.R;

/**
 * The ad account's settings: the e-mail of the account's default WA ad account, loaded from the
 * ads server when the screen opens (load state 1 while loading, 2 loaded, 3 failed); Edit e-mail
 * opens {@link EditAdAccountEmailFragment}, whose kept address the screen then shows.
 */
public class AdAccountSettingsActivity extends ActivityBase2 {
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
        findViewById(R.id.ad_account_edit_email).setOnClickListener(v ->
                EditAdAccountEmailFragment.newInstance(viewModel.adAccountEmail).show(getSupportFragmentManager(), null));
        if (savedInstanceState == null) {
            viewModel.fetchAdAccount();
        }
    }

    /** Shows and keeps the e-mail the edit sheet handed back ("edit_email_request"). */
    public static void handleResult(Bundle bundle, AdAccountSettingsActivity activity, String requestKey) {
        if (EditAdAccountEmailFragment.REQUEST_KEY.equals(requestKey)) {
            AdAccountSettingsViewModel model = activity.viewModel;
            model.adAccountEmail = bundle.getString("email");
            model.savedStateHandle.put("ad_account_email", model.adAccountEmail);
            model.mutableEmail.update(model.adAccountEmail);
        }
    }
}
