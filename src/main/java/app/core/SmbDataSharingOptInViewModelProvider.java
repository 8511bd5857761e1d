/*
 * Obtains the SmbDataSharingOptInViewModel by asking the provider that
 * FileUtil.viewModelProviderOf returns for the stored fragment for that class. The lookup is
 * deferred until invoke is called.
 */
package app.core;

import com.lanvedor.bizdatasharing.optin.SmbDataSharingOptInFragment;
import com.lanvedor.bizdatasharing.optin.SmbDataSharingOptInViewModel;

public final class SmbDataSharingOptInViewModelProvider extends LambdaBase implements Callable {
    public final SmbDataSharingOptInFragment fragment;

    public SmbDataSharingOptInViewModelProvider(SmbDataSharingOptInFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FileUtil.viewModelProviderOf(fragment).getViewModel(SmbDataSharingOptInViewModel.class);
    }
}
