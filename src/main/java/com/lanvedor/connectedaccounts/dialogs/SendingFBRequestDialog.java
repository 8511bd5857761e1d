/*
 * Shows a progress dialog with the linking-in-progress text and no progress value, which the user
 * cannot dismiss.
 */
package com.lanvedor.connectedaccounts.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.lanvedor.w4y.R;

public class SendingFBRequestDialog extends Hilt_SendingFBRequestDialog
{
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final ProgressDialog progressDialog = new ProgressDialog(this.getFragmentHost());
        progressDialog.setMessage(this.getString(R.string.linking_in_progress_status));
        progressDialog.setIndeterminate(true);
        // Set on the fragment, so back presses and outside touches are ignored and code must
        // dismiss it.
        this.setCancelable(false);
        return progressDialog;
    }
}
