package X;

import android.content.DialogInterface;

/**
 * A dialog button listener; kind 0 just closes the dialog.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
