/*
 * Shows a dialog whose text field starts with the "current_name" argument and checks the trimmed
 * entry when OK is pressed. An entry that passes hands the view model's rename result and snackbar
 * event to Clock.observe, each with a lambda built on this fragment, and then calls rename on the
 * view model. The view model comes from the hosting activity's provider, so this dialog and the
 * insights screen share the same instance and its LiveData.
 */
package com.lanvedor.marketingmessage.insights.view.fragment;

import app.core.Clock;
import app.core.RenameDialogRefreshLambda;
import app.core.RenameDialogUpdateLambda;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.marketingmessage.insights.viewmodel.PremiumMessagesInsightsViewModel;
import com.lanvedor.w4y.R;

/**
 * Renames the premium message of the insights screen: an empty name or one longer than
 * MAX_LENGTH is refused with an error on the field; a name the server takes, or refuses, closes
 * the dialog.
 */
public class PremiumMessageRenameDialogFragment extends DialogFragment {
    /**
     * The limit counts characters after trimming, and it is also the format argument of the error
     * text shown on the field.
     */
    public static final int MAX_LENGTH = 30;

    public EditText nameField;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PremiumMessagesInsightsViewModel viewModel = new ViewModelProvider(requireActivity()).get(PremiumMessagesInsightsViewModel.class);
        nameField = new EditText(requireContext());
        nameField.setId(R.id.rename_field);
        nameField.setText(requireArguments().getString("current_name"));
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle(R.string.premium_message_rename_title).setView(nameField)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
        // The OK listener is replaced once the dialog is shown because a button set through the
        // builder always dismisses the dialog. Replacing it lets a refused name keep the dialog
        // open with its error.
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            String name = nameField.getText().toString().trim();
            // For example, "  Spring sale  " trims to 11 characters and passes. A blank entry or
            // one of 31 characters sets the error and sends nothing.
            if (name.isEmpty() || name.length() > MAX_LENGTH) {
                nameField.setError(getString(R.string.premium_message_name_invalid, MAX_LENGTH));
                return;
            }
            Clock.observe(this, viewModel.renameResult, new RenameDialogUpdateLambda(this), 40);
            Clock.observe(this, viewModel.snackbarEvent, new RenameDialogRefreshLambda(this), 41);
            viewModel.rename(name);
        }));
        return dialog;
    }
}
