package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagesInsightsActivity;

/**
 * A dialog button's action, found through the activity the dialog shows on; kind 8 deletes the
 * premium message of the insights screen.
 */
public class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = ((Dialog) dialog).getContext();
        while (context instanceof ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (kind == 8) {
            ((PremiumMessagesInsightsActivity) context).viewModel.delete();
        }
    }
}
