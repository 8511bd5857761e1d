package com.lanvedor.product.newsletterenforcements.enforcedmessages;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.IntentExtras;

/**
 * Asks whether to delete a removed post of the channel (its key in the arguments, with the
 * dialog's message and buttons); yes deletes it on the hosting EnforcedMessagesActivity.
 */
public class DeleteEnforcedMessageDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setMessage(arguments.getInt("message_id"))
                .setPositiveButton(arguments.getInt("positive_button"), (dialog, which) ->
                        ((EnforcedMessagesActivity) requireActivity()).delete(IntentExtras.getKey(arguments, "")))
                .setNegativeButton(arguments.getInt("negative_button"), null)
                .create();
    }
}
