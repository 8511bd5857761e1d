/*
 * Obtains the BlockReasonListViewModel by asking the provider that FileUtil.viewModelProviderOf
 * returns for the stored fragment for that class. The lookup is deferred until invoke is called.
 */
package app.core;

import com.lanvedor.blockbusiness.blockreasonlist.BlockReasonListFragment;
import com.lanvedor.blockbusiness.blockreasonlist.BlockReasonListViewModel;

public final class BlockReasonListViewModelProvider extends LambdaBase implements Callable {
    public final BlockReasonListFragment fragment;

    public BlockReasonListViewModelProvider(BlockReasonListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FileUtil.viewModelProviderOf(fragment).getViewModel(BlockReasonListViewModel.class);
    }
}
