/*
 * Shows a fixed error dialog after unlinking the FB account fails. It reads no arguments, and its
 * only actions, dismissing or cancelling, report to an UnlinkFlow for the host activity.
 */
package com.lanvedor.connectedaccounts.dialogs;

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

public class ErrorUnlinkFBDialog extends Hilt_ErrorUnlinkFBDialog {
    public LinkingRepository linkingRepository;
    public ConnectedAccountsViewModel viewModel;
    public EventNotificationTracker eventTracker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final UnlinkFlow unlinkFlow = UnlinkFlowFactory.create(this.getHostActivity(), this.linkingRepository, this.viewModel, this.eventTracker);
        final DialogBuilder dialogBuilder = DialogBuilderFactory.create(this);
        dialogBuilder.setTitleRes(R.string.fb_unlink_error_dialog_title);
        dialogBuilder.setMessageRes(R.string.fb_unlink_error_dialog_body);
        // The dismiss button reports 138 and a cancel without a button reports 4; these numbers
        // are the only difference between the two calls to unlinkFlow.
        DialogBuilder.addDismissButton(dialogBuilder, unlinkFlow, 138, R.string.meta_ai_thread_error_dialog_dismiss);
        dialogBuilder.alertBuilder.setOnCancelListener(new UnlinkClickListener(unlinkFlow, 4));
        return dialogBuilder.create();
    }
}
