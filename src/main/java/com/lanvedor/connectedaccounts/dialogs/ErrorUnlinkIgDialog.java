/*
 * Shows the error dialog for a failed IG link, unlink or removal. The current link state is
 * checked first and wins over the "arg_linking_flow" argument; only when IG is not linked does the
 * argument choose between the create and unlink messages. Dismiss and cancel both report to one
 * UnlinkFlow.
 */
package com.lanvedor.connectedaccounts.dialogs;

import app.core.AccountState;
import app.core.AccountTypes;
import app.core.CommonUtils;
import app.core.ConnectedAccountsViewModel;
import app.core.DialogBuilder;
import app.core.DialogBuilderFactory;
import app.core.EventNotificationTracker;
import app.core.LinkingRepository;
import app.core.UnlinkClickListener;
import app.core.UnlinkFlow;
import app.core.UnlinkFlowFactory;

import android.app.Dialog;
import android.os.Bundle;

import com.lanvedor.w4y.R;

public class ErrorUnlinkIgDialog extends Hilt_ErrorUnlinkIgDialog {
    public LinkingRepository linkingRepository;
    public ConnectedAccountsViewModel viewModel;
    public AccountState accountState;
    public EventNotificationTracker eventTracker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final UnlinkFlow unlinkFlow = UnlinkFlowFactory.create(this.getHostActivity(), this.linkingRepository, this.viewModel, this.eventTracker);
        // Required even though the linked branch never reads it; without the key, creation throws.
        if (this.arguments == null || !this.arguments.containsKey("arg_linking_flow")) {
            throw CommonUtils.illegalState("No arguments");
        }
        final String string = this.arguments.getString("arg_linking_flow", "linking_account");
        final DialogBuilder dialogBuilder = DialogBuilderFactory.create(this);
        // 139 goes with the dismiss button and 5 with a cancel by back press or outside touch.
        DialogBuilder.addDismissButton(dialogBuilder, unlinkFlow, 139, R.string.meta_ai_thread_error_dialog_dismiss);
        dialogBuilder.alertBuilder.setOnCancelListener(new UnlinkClickListener(unlinkFlow, 5));
        int n;
        // Only the linked case sets a title; the other two show a message alone. For example, IG
        // not linked with "linking_account" gives the create-error body and no title, and any
        // other flow value gives the unlink-error body.
        if (this.accountState.isLinked(AccountTypes.IG)) {
            dialogBuilder.setTitle(this.getString(R.string.instagram_remove_error_dialog_title));
            n = R.string.instagram_remove_error_dialog_body;
        }
        else if (string.equals("linking_account")) {
            n = R.string.instagram_create_error_dialog_body;
        }
        else {
            n = R.string.instagram_unlink_error_dialog_body;
        }
        dialogBuilder.setDialogMessage(this.getString(n));
        return dialogBuilder.create();
    }
}
