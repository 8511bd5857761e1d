/*
 * Shows a confirm dialog for the new business name and, on OK, hands it to
 * ChangeBusinessNameActivity.saveName; Cancel only closes the dialog.
 */
package com.lanvedor.businessregistration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.w4y.R;

/**
 * Confirms the business's new name (argument "EXTRA_NEW_NAME"); confirming keeps it.
 */
public class ChangeBusinessNameActivity$ConfirmNameChangeDialogFragment extends WaDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String name = requireArguments().getString("EXTRA_NEW_NAME");
        // Must be hosted by ChangeBusinessNameActivity, or the cast throws; the name read above is
        // passed unchanged, and is null if the argument is missing.
        return new AlertDialog.Builder(requireContext()).setMessage(getString(R.string.business_name_confirm, name))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ((ChangeBusinessNameActivity) requireActivity()).saveName(name))
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
