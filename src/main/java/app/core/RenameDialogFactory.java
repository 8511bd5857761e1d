package app.core;

import android.os.Bundle;

import com.lanvedor.marketingmessage.insights.view.fragment.PremiumMessageRenameDialogFragment;

/**
 * Makes the dialog that renames a premium message.
 */
public class RenameDialogFactory {
    /** The rename dialog, filled with the message's current name. */
    public static PremiumMessageRenameDialogFragment create(String currentName) {
        PremiumMessageRenameDialogFragment fragment = new PremiumMessageRenameDialogFragment();
        Bundle args = new Bundle();
        args.putString("current_name", currentName);
        fragment.setArguments(args);
        return fragment;
    }
}
