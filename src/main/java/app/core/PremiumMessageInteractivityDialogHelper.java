/*
 * Shows a DialogFragment with two text fields for a button's label and address. The fields are
 * prefilled from the catalog view model's current value when catalog_selected is set, or else from
 * the create view model's interactivity catalog. OK trims both fields and hands a new button to
 * the create view model only when the label is non-empty and the address starts with http; any
 * other entry is dropped without a message. Every dismissal tells the create view model that the
 * interactivity step closed.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.marketingmessage.create.viewmodel.PremiumMessageInteractivityCatalogViewModel;
import com.lanvedor.marketingmessage.create.viewmodel.PremiumMessagesCreateViewModel;
import com.lanvedor.w4y.R;

/**
 * Shows the dialog that sets a premium message's button: its label and web address, or the
 * account's catalog when one was selected.
 */
public class PremiumMessageInteractivityDialogHelper {
    public static void show(FragmentManager fragmentManager, boolean catalogSelected) {
        ButtonDialog dialog = new ButtonDialog();
        Bundle args = new Bundle();
        // The flag travels in the fragment arguments so that onCreateDialog can read it back, even
        // after the dialog is recreated.
        args.putBoolean("catalog_selected", catalogSelected);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "PremiumMessageInteractivityDialog");
    }

    /**
     * The button dialog: a label and an address starting with http; others are refused.
     */
    public static class ButtonDialog extends DialogFragment {
        public EditText labelInput;
        public EditText urlInput;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The view model comes from the activity's scope, so the dialog shares its state with
            // the composer screen.
            PremiumMessagesCreateViewModel viewModel = new ViewModelProvider(requireActivity()).get(PremiumMessagesCreateViewModel.class);
            LinearLayout fields = new LinearLayout(requireContext());
            fields.setOrientation(LinearLayout.VERTICAL);
            labelInput = new EditText(requireContext());
            labelInput.setHint(R.string.premium_message_button_label);
            urlInput = new EditText(requireContext());
            urlInput.setHint(R.string.premium_message_button_url);
            // The catalog view model's live value may still be null; in that case the fields stay
            // empty.
            PremiumMessageInteractivityCatalog catalog = requireArguments().getBoolean("catalog_selected")
                    ? new ViewModelProvider(requireActivity()).get(PremiumMessageInteractivityCatalogViewModel.class).catalog.getValue() : viewModel.interactivityCatalog;
            if (catalog != null) {
                labelInput.setText(catalog.label);
                urlInput.setText(catalog.url);
            }
            fields.addView(labelInput);
            fields.addView(urlInput);
            return new AlertDialog.Builder(requireContext()).setView(fields).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                String label = labelInput.getText().toString().trim();
                String url = urlInput.getText().toString().trim();
                if (!label.isEmpty() && url.startsWith("http")) {
                    viewModel.setInteractivity(new PremiumMessageInteractivityCatalog(label, url));
                }
            }).setNegativeButton(android.R.string.cancel, null).create();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // This runs for OK, cancel and outside taps alike, so the step guide learns the editor
            // closed whether or not a button was set.
            new ViewModelProvider(requireActivity()).get(PremiumMessagesCreateViewModel.class).onStepClosed(PremiumMessageStepType.INTERACTIVITY);
        }
    }
}
