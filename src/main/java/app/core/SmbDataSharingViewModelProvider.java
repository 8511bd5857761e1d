/*
 * Obtains the SmbDataSharingViewModel by asking the provider that FileUtil.viewModelProviderOf
 * returns for the stored fragment for that class. The lookup happens only when invoked.
 */
package app.core;

import com.lanvedor.bizdatasharing.setting.SmbDataSharingFragment;
import com.lanvedor.bizdatasharing.setting.SmbDataSharingViewModel;

public final class SmbDataSharingViewModelProvider extends LambdaBase implements Callable {
    public final SmbDataSharingFragment fragment;

    public SmbDataSharingViewModelProvider(SmbDataSharingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FileUtil.viewModelProviderOf(fragment).getViewModel(SmbDataSharingViewModel.class);
    }
}
