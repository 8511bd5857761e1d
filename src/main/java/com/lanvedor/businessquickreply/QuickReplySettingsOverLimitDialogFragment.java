package com.lanvedor.businessquickreply;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.w4y.R;

/**
 * Says that no more quick replies can be added: the limit (argument "count") is reached.
 */
public class QuickReplySettingsOverLimitDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(getString(R.string.quick_reply_over_limit, requireArguments().getInt("count"))).setPositiveButton(android.R.string.ok, null).create();
    }
}
