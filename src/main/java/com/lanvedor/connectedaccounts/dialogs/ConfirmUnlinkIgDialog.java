/*
 * Builds the confirmation dialog for the IG account. It chooses the title, message and positive
 * label from two inputs: the "arg_linking_flow" argument and whether AccountState reports IG as
 * linked. Button presses and cancels all go to one UnlinkFlow for the host activity, told apart
 * only by the number each listener passes.
 */
package com.lanvedor.connectedaccounts.dialogs;

import app.core.AccountState;
import app.core.AccountTypes;
import app.core.CommonUtils;
import app.core.ConnectedAccountsViewModel;
import app.core.DialogBuilder;
import app.core.DialogClickListener;
import app.core.EventNotificationTracker;
import app.core.FragmentUtils;
import app.core.LinkingRepository;
import app.core.UnlinkClickListener;
import app.core.UnlinkFlow;
import app.core.UnlinkFlowFactory;

import android.app.Dialog;
import android.os.Bundle;

import com.lanvedor.w4y.R;

public class ConfirmUnlinkIgDialog extends Hilt_ConfirmUnlinkIgDialog {
    public LinkingRepository linkingRepository;
    public ConnectedAccountsViewModel viewModel;
    public AccountState accountState;
    public EventNotificationTracker eventTracker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final UnlinkFlow unlinkFlow = UnlinkFlowFactory.create(this.getHostActivity(), this.linkingRepository, this.viewModel, this.eventTracker);
        // Fails with an illegal-state error when the flow argument is absent, before any text is
        // chosen.
        if (this.arguments == null || !this.arguments.containsKey("arg_linking_flow")) {
            throw CommonUtils.illegalState("No arguments");
        }
        final String string = this.arguments.getString("arg_linking_flow", "linking_account");
        final DialogBuilder dialogBuilder = FragmentUtils.createDialogBuilder(this);
        final boolean equals = string.equals("linking_account");
        int n = -1;
        // Three-way title choice. The linking flow takes the "connected" title whatever the link
        // state; otherwise a linked account takes the "remove" title and an unlinked one the plain
        // unlinking title. The break skips the last assignment, and the initial -1 is overwritten
        // on every path.
        Label_0110: {
            if (equals) {
                n = R.string.unlinking_from_instagram_dialog_title_connected;
            }
            else {
                if (this.accountState.isLinked(AccountTypes.IG)) {
                    n = R.string.unlinking_from_instagram_dialog_title_remove;
                    break Label_0110;
                }
                n = R.string.unlinking_from_instagram_dialog_title;
            }
        }
        dialogBuilder.setTitleText(this.getString(n));
        // Unlike the title and the button, the message ignores the flow argument and depends only
        // on the link state.
        dialogBuilder.setMessageText(this.getString(this.accountState.isLinked(AccountTypes.IG) ? R.string.remove_instagram_dialog_item : R.string.unlinking_from_instagram_dialog_item));
        int n2;
        // Mirrors the title choice. For example, a non-linking flow with IG linked gives the
        // remove title, remove message and remove button, while "linking_account" with IG linked
        // gives the connected title and "yes connect" button but still the remove message.
        if (equals) {
            n2 = R.string.yes_connect_instagram;
        }
        else if (this.accountState.isLinked(AccountTypes.IG)) {
            n2 = R.string.remove_instagram_dialog;
        }
        else {
            n2 = R.string.unlinking_from_instagram_dialog;
        }
        final String buttonText = this.getString(n2);
        // 135 goes with the positive button, 136 with the cancel button and 3 with a cancel by
        // back press or outside touch.
        dialogBuilder.alertBuilder.setPositiveButton(DialogClickListener.of(unlinkFlow, 135), buttonText);
        DialogBuilder.addCancelButton(dialogBuilder, unlinkFlow, 136, R.string.instagram_linking_dialog_cancel);
        dialogBuilder.alertBuilder.setOnCancelListener(new UnlinkClickListener(unlinkFlow, 3));
        return dialogBuilder.create();
    }
}
