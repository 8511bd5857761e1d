/*
 * Shows the error dialog after a visibility toggle fails. Two int arguments pick the message: the
 * account type selects the FB or IG text and the state selects the "already hidden" variant. There
 * is no title, and both the dismiss button and cancel report to an error flow.
 */
package com.lanvedor.connectedaccounts.dialogs;

import app.core.CommonUtils;
import app.core.ConnectedAccountsViewModel;
import app.core.DialogBuilder;
import app.core.DialogBuilderFactory;
import app.core.ErrorFlow;
import app.core.ErrorToggleListener;
import app.core.EventNotificationTracker;
import app.core.LinkingRepository;
import app.core.UnlinkFlowFactory;

import android.app.Dialog;
import android.os.Bundle;

import com.lanvedor.w4y.R;

public class ErrorTogglingVisibility extends Hilt_ErrorTogglingVisibility {
    public LinkingRepository linkingRepository;
    public ConnectedAccountsViewModel viewModel;
    public EventNotificationTracker eventTracker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both keys must be present or creation throws; given that, the getInt defaults below only
        // matter if a value of another type was stored.
        if (this.arguments == null || !this.arguments.containsKey("arg_state") || !this.arguments.containsKey("arg_account_type")) {
            throw CommonUtils.illegalState("No arguments");
        }
        final int state = this.arguments.getInt("arg_state", 3);
        final int accountType = this.arguments.getInt("arg_account_type", 0);
        // The factory result is cast to ErrorFlow, so for this host it must return one or a
        // ClassCastException is thrown here.
        final ErrorFlow errorFlow = (ErrorFlow) UnlinkFlowFactory.create(this.getHostActivity(), this.linkingRepository, this.viewModel, this.eventTracker);
        final DialogBuilder dialogBuilder = DialogBuilderFactory.create(this);
        DialogBuilder.addDismissButton(dialogBuilder, errorFlow, 137, R.string.meta_ai_thread_error_dialog_dismiss);
        // A cancel passes accountType to the listener rather than a fixed number, while the
        // dismiss button reports 137.
        dialogBuilder.alertBuilder.setOnCancelListener(new ErrorToggleListener(errorFlow, accountType));
        int n;
        // Only accountType 1 selects the FB texts; 0 and every other value fall to IG. For
        // example, type 1 with state 3 gives the FB "already hidden" text, and type 2 with state 0
        // gives the plain IG text.
        if (accountType == 1) {
            n = (state == 3) ? R.string.fb_toggle_visibility_error_dialog_item_already_hidden : R.string.fb_toggle_visibility_error_dialog_item;
        }
        else {
            n = (state == 3) ? R.string.ig_toggle_visibility_error_dialog_item_already_hidden : R.string.ig_toggle_visibility_error_dialog_item;
        }
        dialogBuilder.setDialogMessage(this.getString(n));
        return dialogBuilder.create();
    }
}
