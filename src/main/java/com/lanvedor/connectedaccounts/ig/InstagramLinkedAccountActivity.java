/*
 * The Instagram variant of the linked-account screen. It sets the title and supplies
 * AccountTypes.IG and ConfirmUnlinkIgDialog, which LinkedAccountActivity uses for its status, link
 * and visibility actions.
 */
package com.lanvedor.connectedaccounts.ig;

import androidx.fragment.app.DialogFragment;

import app.core.AccountTypes;

import com.lanvedor.connectedaccounts.LinkedAccountActivity;
import com.lanvedor.connectedaccounts.dialogs.ConfirmUnlinkIgDialog;
import com.lanvedor.w4y.R;

/**
 * The business's linked Instagram account.
 */
public class InstagramLinkedAccountActivity extends LinkedAccountActivity {
    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.connected_accounts_instagram);
    }

    @Override
    public int accountType() {
        return AccountTypes.IG;
    }

    @Override
    public DialogFragment newConfirmDialog() {
        // Each call returns a new dialog, because the base class sets fresh arguments on it at
        // every tap.
        return new ConfirmUnlinkIgDialog();
    }
}
