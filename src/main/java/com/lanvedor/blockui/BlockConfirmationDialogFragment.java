package com.lanvedor.blockui;

import android.app.Activity;
import app.core.Reporter;
import com.lanvedor.base.WaDialogFragment;

/**
 * The dialog that confirms blocking a contact, from which the reporting screen can be opened.
 */
public class BlockConfirmationDialogFragment extends WaDialogFragment {
    public Reporter reporter;

    /** The activity the dialog blocks from. */
    public Activity getBlockActivity() {
        return requireActivity();
    }
}
