/*
 * A message-only dialog whose one OK button closes it and changes nothing.
 */
package com.lanvedor.businessregistration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.w4y.R;

/**
 * Says that changing the business's name needs the network.
 */
public class ChangeBusinessNameActivity$NetworkUnavailableFragment extends WaDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No Cancel is offered; the null listener makes OK just dismiss.
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.network_required).setPositiveButton(android.R.string.ok, null).create();
    }
}
