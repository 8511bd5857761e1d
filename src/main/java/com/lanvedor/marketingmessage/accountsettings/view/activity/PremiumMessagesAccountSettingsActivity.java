/*
 * Shows the marketing account's settings screen. onCreate binds the e-mail and billing rows, gets
 * the view model and routes each viewState value to MarketingAccountSettingsStateHandler with this
 * activity. It sends row taps to the view model, shows a progress message and starts the load.
 * showToast and showAlertDialog are the view actions that other code calls.
 */
package com.lanvedor.marketingmessage.accountsettings.view.activity;

import app.core.ActivityBase2;
import app.core.FileUtil;
import app.core.MarketingAccountSettingsStateHandler;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.marketingmessage.accountsettings.viewmodel.AccountSettingsViewModel;
import com.lanvedor.w4y.R;

/**
 * The marketing account's settings: its e-mail (shown once set; a tap changes it) and the billing
 * and payment hub rows.
 */
public final class PremiumMessagesAccountSettingsActivity extends ActivityBase2 {
    public AccountSettingsViewModel viewModel;
    public View accountEmailRowView;
    public View accountEmailViewBottomSeparator;
    public TextView accountEmailTextView;
    public View billingHubRowView;
    public View billingHubBottomSeparator;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.premium_messages_account_settings);
        setTitle(R.string.marketing_account_settings_title);
        accountEmailRowView = findViewById(R.id.account_email_row);
        accountEmailViewBottomSeparator = findViewById(R.id.account_email_separator);
        accountEmailTextView = findViewById(R.id.account_email_text);
        billingHubRowView = findViewById(R.id.billing_hub_row);
        billingHubBottomSeparator = findViewById(R.id.billing_hub_separator);
        // Obtained through FileUtil's provider, not a plain ViewModelProvider.
        viewModel = (AccountSettingsViewModel) FileUtil.getViewModelProvider(this).get(AccountSettingsViewModel.class);
        // Every state the view model sets or posts, including the load result and click states, is
        // handled by the state handler.
        viewModel.viewState.observe(this, state -> new MarketingAccountSettingsStateHandler(this).invoke(state));
        accountEmailRowView.setOnClickListener(view -> viewModel.onEmailClicked());
        // Both the row and the add control call onEmailClicked, which chooses between adding and
        // changing from the stored e-mail.
        findViewById(R.id.account_email_add).setOnClickListener(view -> viewModel.onEmailClicked());
        billingHubRowView.setOnClickListener(view -> viewModel.onBillingHubClicked());
        findViewById(R.id.payment_hub_row).setOnClickListener(view -> viewModel.onPaymentHubClicked());
        // Shown before load starts, so the progress is already up when the request begins.
        showProgressMessage(R.string.APKTOOL_DUMMYVAL_0x7f121466);
        viewModel.load();
    }

    /**
     * Uses the long duration.
     */
    public void showToast(int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
    }

    /** Shows the message with its positive button running the listener; titleRes 0 has no title. */
    public void showAlertDialog(DialogInterface.OnClickListener listener, int titleRes, int messageRes, int positiveRes) {
        // builder.show() at the end both creates and displays the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(messageRes).setPositiveButton(positiveRes, listener);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.show();
    }
}
