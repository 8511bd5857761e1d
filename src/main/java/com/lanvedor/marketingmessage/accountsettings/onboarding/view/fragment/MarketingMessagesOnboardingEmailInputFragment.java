/*
 * Shows a one-field dialog for the marketing account's e-mail and, on OK, passes the trimmed text
 * to AccountSettingsViewModel.saveEmail. The optional arguments set the starting text, the input
 * variation and the title. Companion.show sets only the starting text.
 */
package com.lanvedor.marketingmessage.accountsettings.onboarding.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.marketingmessage.accountsettings.viewmodel.AccountSettingsViewModel;
import com.lanvedor.w4y.R;

/**
 * Asks for the marketing account's e-mail and hands it to the settings to keep.
 */
public class MarketingMessagesOnboardingEmailInputFragment extends DialogFragment {
    /**
     * Static entry point, so callers can open the dialog without building its arguments.
     */
    public static final Companion Companion = new Companion();

    public EditText emailInput;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Scoped to the host activity rather than to this dialog, so the save goes to the
        // activity's view model instance.
        AccountSettingsViewModel viewModel = new ViewModelProvider(requireActivity()).get(AccountSettingsViewModel.class);
        // Without arguments, an empty bundle lets every key below fall back to its default.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        emailInput = new EditText(requireContext());
        emailInput.setId(R.id.marketing_account_email_input);
        // The inputType argument is OR'd onto the text class. It defaults to the e-mail address
        // variation.
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | args.getInt("inputType", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS));
        emailInput.setText(args.getString("defaultStr", ""));
        // Cancel only dismisses, and nothing is saved.
        return new AlertDialog.Builder(requireContext()).setTitle(args.getInt("titleResId", R.string.marketing_account_email_title)).setView(emailInput)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> viewModel.saveEmail(emailInput.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null).create();
    }

    /** Shows the input, with the e-mail to start from. */
    public static final class Companion {
        /**
         * Only defaultStr is put, so the title and input type keep their defaults. A null e-mail
         * yields a null string value rather than the "" default.
         */
        public void show(FragmentManager fragmentManager, String email) {
            MarketingMessagesOnboardingEmailInputFragment fragment = new MarketingMessagesOnboardingEmailInputFragment();
            Bundle args = new Bundle();
            args.putString("defaultStr", email);
            fragment.setArguments(args);
            fragment.show(fragmentManager, "OnboardingEmailInputFragment");
        }
    }
}
