package app.core;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.app.WaApplication;
import com.lanvedor.connectedaccounts.dialogs.ErrorUnlinkFBDialog;
import com.lanvedor.connectedaccounts.dialogs.ErrorUnlinkIgDialog;
import com.lanvedor.connectedaccounts.dialogs.SendingFBRequestDialog;

/**
 * What the connected-account dialogs' buttons do. Each button and cancel reports its code; the
 * confirm buttons (133: Facebook, 135: Instagram) link the account, or unlink a linked one,
 * through the sign-in service while a progress dialog shows, and a failure shows the account's
 * error dialog. Every code is logged.
 */
public class UnlinkFlow {
    public final FragmentActivity activity;
    public final LinkingRepository repository;
    public final ConnectedAccountsViewModel viewModel;
    public final EventNotificationTracker tracker;

    public UnlinkFlow(FragmentActivity activity, LinkingRepository repository, ConnectedAccountsViewModel viewModel, EventNotificationTracker tracker) {
        this.activity = activity;
        this.repository = repository;
        this.viewModel = viewModel;
        this.tracker = tracker;
    }

    public void onAction(int code) {
        tracker.log(code);
        if (code == 133) {
            toggle(AccountTypes.FB);
        } else if (code == 135) {
            toggle(AccountTypes.IG);
        }
    }

    private void toggle(int type) {
        boolean wasLinked = repository.service.isLinked(type);
        SendingFBRequestDialog progress = new SendingFBRequestDialog();
        progress.show(activity.getSupportFragmentManager(), "sending_request");
        AppComponent.chatSettings(WaApplication.getAppComponent(activity)).dispatch(() -> {
            boolean done = repository.toggleLink(type);
            activity.runOnUiThread(() -> {
                progress.dismissAllowingStateLoss();
                viewModel.refresh();
                if (!done) {
                    DialogFragment error = type == AccountTypes.FB ? new ErrorUnlinkFBDialog() : new ErrorUnlinkIgDialog();
                    Bundle arguments = new Bundle();
                    arguments.putString("arg_linking_flow", wasLinked ? "unlinking_account" : "linking_account");
                    error.setArguments(arguments);
                    activity.getSupportFragmentManager().beginTransaction().add(error, "link_error").commitAllowingStateLoss();
                }
            });
        });
    }
}
