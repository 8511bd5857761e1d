/*
 * Builds the confirmation dialog for linking or unlinking the FB account. The "arg_linking_flow"
 * argument picks the title and the positive label, and the view model's current link status picks
 * the message. All three exits report to one UnlinkFlow built for the host activity: the positive
 * button, the cancel button, and a cancel by back press or outside touch.
 */
package com.lanvedor.connectedaccounts.dialogs;

import app.core.CommonUtils;
import app.core.ConnectedAccountsViewModel;
import app.core.DialogBuilder;
import app.core.DialogClickListener;
import app.core.EventNotificationTracker;
import app.core.FragmentUtils;
import app.core.LinkStateHolder;
import app.core.LinkStatus;
import app.core.LinkingRepository;
import app.core.UnlinkClickListener;
import app.core.UnlinkFlow;
import app.core.UnlinkFlowFactory;

import android.app.Dialog;
import android.os.Bundle;

import com.lanvedor.w4y.R;

public class ConfirmUnlinkFBDialog extends Hilt_ConfirmUnlinkFBDialog {
    public LinkingRepository linkingRepository;
    public ConnectedAccountsViewModel viewModel;
    public EventNotificationTracker eventTracker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final UnlinkFlow unlinkFlow = UnlinkFlowFactory.create(this.getHostActivity(), this.linkingRepository, this.viewModel, this.eventTracker);
        int n;
        // The flow argument is required; without it creation fails with an illegal-state error,
        // because there are no fallback texts.
        if (this.arguments == null || !this.arguments.containsKey("arg_linking_flow")) {
            throw CommonUtils.illegalState("No arguments");
        }
        // Bundle returns the default only when the stored value is null, so string is never null
        // and the equals call below cannot throw.
        final String string = this.arguments.getString("arg_linking_flow", "linking_account");
        final LinkStateHolder linkState = this.viewModel.linkState;
        linkState.load();
        // status is null when nothing has been posted to the data yet, and that case falls through
        // to the unlinking message.
        final LinkStatus status = (LinkStatus) linkState.data.getValue();
        // The message depends on whether the account is currently connected
        if (status != null && status.account.connected) {
            n = R.string.disconnect_from_facebook_dialog_title;
        }
        else {
            n = R.string.unlinking_from_facebook_dialog_title;
        }
        final DialogBuilder dialogBuilder = FragmentUtils.createDialogBuilder(this);
        // Only the exact value "linking_account" selects the linking title and "yes connect"
        // button; any other value gets the unlink title and unlink button.
        final boolean equals = string.equals("linking_account");
        dialogBuilder.setTitleText(this.getString(equals ? R.string.facebook_linking_dialog_title : R.string.facebook_unlink_dialog_title));
        dialogBuilder.setMessageRes(n);
        final String buttonText = this.getString(equals ? R.string.yes_connect_from_fb : R.string.unlink_from_facebook);
        // Each exit hands unlinkFlow a different number: 133 for this button, 134 for the cancel
        // button and 2 for a cancel without a button. The number is the only thing that differs
        // between these calls, so the three must stay distinct.
        dialogBuilder.alertBuilder.setPositiveButton(DialogClickListener.of(unlinkFlow, 133), buttonText);
        DialogBuilder.addCancelButton(dialogBuilder, unlinkFlow, 134, R.string.facebook_linking_dialog_cancel);
        dialogBuilder.alertBuilder.setOnCancelListener(new UnlinkClickListener(unlinkFlow, 2));
        return dialogBuilder.create();
    }
}
