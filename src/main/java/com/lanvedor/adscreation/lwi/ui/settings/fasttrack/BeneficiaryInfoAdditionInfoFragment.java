package com.lanvedor.adscreation.lwi.ui.settings.fasttrack;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.w4y.R;

/** Says who the beneficiary and the payer of an ad are, and why they are asked for. */
public class BeneficiaryInfoAdditionInfoFragment extends WaDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.beneficiary_info_title)
                .setMessage(R.string.beneficiary_info_text).setPositiveButton(android.R.string.ok, null).create();
    }
}
