/*
 * Shows an error message in a dialog. show puts the message in the arguments of a new
 * MessageDialog and shows it under a tag, and the dialog builds an alert from that message when
 * the system creates it.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows an error's message in a dialog.
 */
public class ErrorDialogHelper {
    public static void show(FragmentManager fragmentManager, String message, String tag) {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialog.setArguments(args);
        // A null tag falls back to "ErrorDialog". The message travels in the arguments, so a
        // recreated dialog can still read it.
        dialog.show(fragmentManager, tag == null ? "ErrorDialog" : tag);
    }

    /** The dialog with the message and an OK button. */
    public static class MessageDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The OK button has no listener, so pressing it only dismisses the dialog.
            return new AlertDialog.Builder(requireContext()).setMessage(requireArguments().getString("message"))
                    .setPositiveButton(android.R.string.ok, null).create();
        }
    }
}
