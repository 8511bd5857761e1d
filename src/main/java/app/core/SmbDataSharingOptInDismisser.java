/*
 * Calls dismissOptIn on the stored dialog fragment when invoked and returns the unit result. This
 * lets the dismissal be passed around as a no-argument callback.
 */
package app.core;

import com.lanvedor.bizdatasharing.optin.SmbDataSharingOptInDialogFragment;

public final class SmbDataSharingOptInDismisser extends LambdaBase implements Callable {
    public final SmbDataSharingOptInDialogFragment fragment;

    public SmbDataSharingOptInDismisser(SmbDataSharingOptInDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.dismissOptIn();
        return UnitResult.INSTANCE;
    }
}
