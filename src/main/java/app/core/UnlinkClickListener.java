package app.core;

import android.content.DialogInterface;

/**
 * Reports a dialog's cancel, or a button, to the flow with its code.
 */
public class UnlinkClickListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    public final UnlinkFlow flow;
    public final int code;

    public UnlinkClickListener(UnlinkFlow flow, int code) {
        this.flow = flow;
        this.code = code;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        flow.onAction(code);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        flow.onAction(code);
    }
}
