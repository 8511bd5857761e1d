package app.core;

import android.content.DialogInterface;

import com.lanvedor.marketingmessage.accountsettings.view.activity.PremiumMessagesAccountSettingsActivity;

/**
 * A dialog button bound to a screen, the kind telling which: 10 loads the account settings again.
 */
public class ReceiverClickListener implements DialogInterface.OnClickListener {
    public final Object receiver;
    public final int kind;

    public ReceiverClickListener(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 10) {
            ((PremiumMessagesAccountSettingsActivity) receiver).viewModel.load();
        }
    }
}
