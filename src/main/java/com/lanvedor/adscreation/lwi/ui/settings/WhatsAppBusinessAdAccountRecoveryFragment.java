package com.lanvedor.adscreation.lwi.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.ErrorMessageEvent;
import app.core.FileUtil;
import app.core.FragmentActivityBase;

import com.lanvedor.adscreation.lwi.viewmodel.WhatsAppBusinessAdAccountRecoveryViewModel;
import com.lanvedor.w4y.R;

/**
 * The sheet that recovers the ad account by e-mail: it shows the recovery's failures, Close
 * (ClickDispatcher2 47) and Open e-mail (48); once the recovery is done it hands
 * "ad_account_recover_request" back with "success" and closes.
 */
public class WhatsAppBusinessAdAccountRecoveryFragment extends DialogFragment {
    public static final String REQUEST_KEY = "ad_account_recover_request";

    public WhatsAppBusinessAdAccountRecoveryViewModel viewModel;
    public TextView messageView;
    public View closeButton;
    public View openEmailButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = (WhatsAppBusinessAdAccountRecoveryViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(WhatsAppBusinessAdAccountRecoveryViewModel.class);
        View view = getLayoutInflater().inflate(R.layout.ad_account_recovery, null);
        messageView = view.findViewById(R.id.ad_account_recovery_message);
        closeButton = view.findViewById(R.id.ad_account_recovery_close);
        openEmailButton = view.findViewById(R.id.ad_account_recovery_open_email);
        viewModel.loadingState.observe(this, state -> {
            if (state instanceof ErrorMessageEvent) {
                showError(((ErrorMessageEvent) state).messageId);
            }
        });
        viewModel.doneEvent.observe(this, done -> {
            if (done != null) {
                Bundle result = new Bundle();
                result.putBoolean("success", true);
                getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
                dismiss();
            }
        });
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    /** Shows the message in place of the sheet's text. */
    public void showError(int messageId) {
        messageView.setText(messageId);
    }
}
