/*
 * Builds the sheet's dialog from a layout, fills the field with the current address and wires Save
 * and Cancel through ClickDispatcher2. The view model comes from the host activity's provider and
 * drives the sheet. Its saveState turns Save off while a save runs. Each emailError value goes to
 * showState, which either returns the kept address under REQUEST_KEY and dismisses, or shows the
 * matching message.
 */
package com.lanvedor.adscreation.lwi.ui.adaccount;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.ClickDispatcher2;
import app.core.EmailStateEmpty;
import app.core.EmailStateFailed;
import app.core.EmailStateInvalid;
import app.core.EmailStateSaved;
import app.core.EmailStateUnchanged;
import app.core.FileUtil;
import app.core.FragmentActivityBase;

import com.lanvedor.adscreation.lwi.viewmodel.adaccount.EditAdAccountEmailViewModel;
import com.lanvedor.w4y.R;

/**
 * The sheet that changes the ad account's e-mail (argument "email", the current one). Save
 * (ClickDispatcher2 0) sends a new, well-formed address to the ads server; once kept, the sheet
 * hands "email" back as "edit_email_request" and closes. Cancel (1) closes it.
 */
public class EditAdAccountEmailFragment extends DialogFragment {
    /**
     * AdAccountSettingsActivity listens on this key and reads "email" from the result.
     */
    public static final String REQUEST_KEY = "edit_email_request";

    public EditAdAccountEmailViewModel viewModel;
    public EditText emailEditText;
    public TextView errorView;
    public View saveButton;
    public View cancelButton;

    /**
     * The address rides in the arguments, so a recreated sheet reads it again in onCreateDialog.
     */
    public static EditAdAccountEmailFragment newInstance(String email) {
        EditAdAccountEmailFragment fragment = new EditAdAccountEmailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("email", email);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = (EditAdAccountEmailViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(EditAdAccountEmailViewModel.class);
        // showState hands back this same field, so the address it holds when Saved arrives is the
        // one returned.
        viewModel.currentEmail = requireArguments().getString("email");
        View view = getLayoutInflater().inflate(R.layout.edit_ad_account_email, null);
        emailEditText = view.findViewById(R.id.edit_ad_account_email_input);
        errorView = view.findViewById(R.id.edit_ad_account_email_error);
        saveButton = view.findViewById(R.id.edit_ad_account_email_save);
        cancelButton = view.findViewById(R.id.edit_ad_account_email_cancel);
        // Only on first creation, so text the field restores after a recreation is not
        // overwritten.
        if (savedInstanceState == null) {
            emailEditText.setText(viewModel.currentEmail);
        }
        ClickDispatcher2.attachClickListener(saveButton, this, 0);
        ClickDispatcher2.attachClickListener(cancelButton, this, 1);
        // Cleared before observing, since LiveData hands a new observer its last value at once; a
        // state left from an earlier sheet, such as Saved, would otherwise show or close this one.
        viewModel.emailError.setValue(null);
        // Save is off only while saving is TRUE; null or false leaves it on.
        viewModel.saveState.observe(this, saving -> saveButton.setEnabled(!Boolean.TRUE.equals(saving)));
        viewModel.emailError.observe(this, this::showState);
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    /** Shows why an address is refused, or hands a kept one back and closes. */
    public void showState(Object state) {
        if (state == EmailStateSaved.INSTANCE) {
            Bundle result = new Bundle();
            result.putString("email", viewModel.currentEmail);
            getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
            dismiss();
            return;
        }
        // Null or any other state yields an empty string, which clears the message.
        errorView.setText(state == EmailStateUnchanged.INSTANCE ? getString(R.string.ad_account_email_unchanged)
                : state == EmailStateEmpty.INSTANCE ? getString(R.string.ad_account_email_empty)
                : state == EmailStateInvalid.INSTANCE ? getString(R.string.ad_account_email_invalid)
                : state == EmailStateFailed.INSTANCE ? getString(R.string.ad_account_email_failed) : "");
    }
}
