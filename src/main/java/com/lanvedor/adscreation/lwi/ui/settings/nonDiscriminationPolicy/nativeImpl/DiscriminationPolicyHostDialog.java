package com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl;

import com.lanvedor.base.WaDialogFragment;

/**
 * The native dialog that hosts the non-discrimination policy certification; made with
 * "is_embedded_mode".
 */
public class DiscriminationPolicyHostDialog extends WaDialogFragment {
    /** Closes the policy dialog. */
    public void dismissPolicy() {
        dismiss();
    }
}
