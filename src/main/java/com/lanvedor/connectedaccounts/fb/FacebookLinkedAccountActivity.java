/*
 * The Facebook Page variant of the linked-account screen. It sets the title and supplies
 * AccountTypes.FB and ConfirmUnlinkFBDialog, which LinkedAccountActivity uses for its status, link
 * and visibility actions.
 */
package com.lanvedor.connectedaccounts.fb;

import androidx.fragment.app.DialogFragment;

import app.core.AccountTypes;

import com.lanvedor.connectedaccounts.LinkedAccountActivity;
import com.lanvedor.connectedaccounts.dialogs.ConfirmUnlinkFBDialog;
import com.lanvedor.w4y.R;

/**
 * The business's linked Facebook Page.
 */
public class FacebookLinkedAccountActivity extends LinkedAccountActivity {
    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.connected_accounts_facebook);
    }

    @Override
    public int accountType() {
        return AccountTypes.FB;
    }

    @Override
    public DialogFragment newConfirmDialog() {
        // Each call returns a new dialog, because the base class sets fresh arguments on it at
        // every tap.
        return new ConfirmUnlinkFBDialog();
    }
}
