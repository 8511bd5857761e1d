package app.core;

import com.google.android.material.snackbar.Snackbar;
import com.lanvedor.privacy.disclosure.ui.PrivacyDisclosureContainerActivity;

/**
 * What a snackbar's closing does to the screen it was shown on. Kind 1: the privacy disclosure's
 * retry snackbar; closed without its retry being tapped, the disclosure screen closes too.
 */
public class DismissCallback extends Snackbar.Callback {
    public final Object target;
    public final int kind;

    public DismissCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        if (kind == 1 && event != DISMISS_EVENT_ACTION) {
            PrivacyDisclosureContainerActivity activity = (PrivacyDisclosureContainerActivity) target;
            activity.dialogShown = false;
            activity.finish();
        }
    }
}
