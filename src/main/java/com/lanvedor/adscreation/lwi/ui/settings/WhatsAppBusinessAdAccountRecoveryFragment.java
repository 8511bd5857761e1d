/*
 * Builds the recovery sheet as an AlertDialog around an inflated layout, with a view model taken
 * from the activity's provider, and sends the e-mail request only on a fresh creation. Two
 * observers drive the rest: an error state replaces the message, and a non-null done value posts
 * the result and switches the text.
 */
package com.lanvedor.adscreation.lwi.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.ClickDispatcher2;
import app.core.ErrorMessageEvent;
import app.core.FileUtil;
import app.core.FragmentActivityBase;

import com.lanvedor.adscreation.lwi.viewmodel.WhatsAppBusinessAdAccountRecoveryViewModel;
import com.lanvedor.w4y.R;

/**
 * The sheet that recovers the ad account by e-mail: opened, it asks the server to send the
 * recovery e-mail; once sent it says so and hands "ad_account_recover_request" back with
 * "success", else it shows the failure. Close (ClickDispatcher2 47), Open e-mail (48).
 */
public class WhatsAppBusinessAdAccountRecoveryFragment extends DialogFragment {
    public static final String REQUEST_KEY = "ad_account_recover_request";

    public WhatsAppBusinessAdAccountRecoveryViewModel viewModel;
    public TextView messageView;
    public View closeButton;
    public View openEmailButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Scoped to the host activity, so a recreated sheet finds the request and its state still
        // there.
        viewModel = (WhatsAppBusinessAdAccountRecoveryViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(WhatsAppBusinessAdAccountRecoveryViewModel.class);
        View view = getLayoutInflater().inflate(R.layout.ad_account_recovery, null);
        messageView = view.findViewById(R.id.ad_account_recovery_message);
        messageView.setText(R.string.ad_account_recovery_sending);
        closeButton = view.findViewById(R.id.ad_account_recovery_close);
        openEmailButton = view.findViewById(R.id.ad_account_recovery_open_email);
        ClickDispatcher2.attachClickListener(closeButton, this, 47);
        ClickDispatcher2.attachClickListener(openEmailButton, this, 48);
        // States other than ErrorMessageEvent leave the sheet unchanged.
        viewModel.loadingState.observe(this, state -> {
            if (state instanceof ErrorMessageEvent) {
                showError(((ErrorMessageEvent) state).messageId);
            }
        });
        viewModel.doneEvent.observe(this, done -> {
            // Null is skipped because the reset below stores null; without this check that reset
            // would post a success.
            if (done != null) {
                Bundle result = new Bundle();
                result.putBoolean("success", true);
                getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
                messageView.setText(R.string.ad_account_recovery_message);
            }
        });
        // A non-null saved state means the sheet is being recreated, so the request already sent
        // is not sent again.
        if (savedInstanceState == null) {
            // Clears a done value left in the shared view model by an earlier sheet, so success is
            // reported only for this request.
            viewModel.doneEvent.setValue(null);
            viewModel.sendRecoveryEmail();
        }
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    /** Shows the message in place of the sheet's text. */
    public void showError(int messageId) {
        messageView.setText(messageId);
    }
}
