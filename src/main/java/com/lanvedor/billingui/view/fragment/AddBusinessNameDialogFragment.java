/*
 * Shows an alert dialog with a title and an empty text field, through the static show method. The
 * title travels in the dialog's arguments bundle.
 */
package com.lanvedor.billingui.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for the business name that billing needs before a purchase: a title and a name field.
 */
public class AddBusinessNameDialogFragment {
    public static final String TAG = "AddBusinessNameDialogFragment";

    /**
     * Putting the title in arguments rather than a field lets the framework restore it when it
     * recreates the dialog.
     */
    public static void show(FragmentManager fragmentManager, String title) {
        NameDialog dialog = new NameDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    /** The dialog itself. */
    public static class NameDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Reads the title back with requireArguments, so the dialog must have been created
            // through show.
            return new AlertDialog.Builder(requireContext())
                    .setTitle(requireArguments().getString("title"))
                    .setView(new EditText(requireContext()))
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
    }
}
