/*
 * Builds an alert dialog around one EditText seeded from the arguments and writes its text into
 * the activity-scoped PremiumMessagesCreateViewModel on OK; any dismissal then closes the body
 * step.
 */
package com.lanvedor.marketingmessage.create.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.marketingmessage.create.viewmodel.PremiumMessagesCreateViewModel;
import com.lanvedor.w4y.R;

/**
 * Edits the body text of the premium message: starts with the saved text, the cursor at the
 * customer-name placeholder when there is one; done hands the text to the composer.
 */
public class PremiumMessageComposerBodyTextInputFragment extends DialogFragment {
    public EditText bodyInput;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PremiumMessagesCreateViewModel viewModel = new ViewModelProvider(requireActivity()).get(PremiumMessagesCreateViewModel.class);
        Bundle args = requireArguments();
        bodyInput = new EditText(requireContext());
        bodyInput.setId(R.id.premium_message_body_input);
        // A missing saved text starts the input empty.
        bodyInput.setText(args.getString("arg_saved_text", ""));
        // Preselecting the whole text wins over the placeholder position when both are given.
        if (args.getBoolean("arg_should_preselect_entire_text")) {
            bodyInput.selectAll();
        } else if (args.containsKey("arg_customer_name_placeholder_insert_position")) {
            // The position must lie within the saved text, else EditText.setSelection throws
            // IndexOutOfBoundsException.
            bodyInput.setSelection(args.getInt("arg_customer_name_placeholder_insert_position"));
        }
        return new AlertDialog.Builder(requireContext()).setView(bodyInput)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> viewModel.setBodyText(bodyInput.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after OK and cancel alike, so the body step closes either way, after any OK has
        // already set the text.
        new ViewModelProvider(requireActivity()).get(PremiumMessagesCreateViewModel.class).onStepClosed(app.core.PremiumMessageStepType.BODY);
    }
}
