package app.core;

import android.content.DialogInterface;

/**
 * Reports the cancel of the visibility error dialog of an account type (code 140 + type).
 */
public class ErrorToggleListener implements DialogInterface.OnCancelListener {
    public final ErrorFlow flow;
    public final int accountType;

    public ErrorToggleListener(ErrorFlow flow, int accountType) {
        this.flow = flow;
        this.accountType = accountType;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        flow.onAction(140 + accountType);
    }
}
