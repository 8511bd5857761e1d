/*
 * Obtains the GridMediaPickerViewModel by asking the provider that FileUtil.viewModelProviderOf
 * returns for the stored fragment for that class. The lookup is deferred until invoke is called.
 */
package app.core;

import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;
import com.lanvedor.bizgallerypicker.viewmodel.GridMediaPickerViewModel;

public final class GridMediaPickerViewModelProvider extends LambdaBase implements Callable {
    public final GridMediaPickerFragment fragment;

    public GridMediaPickerViewModelProvider(GridMediaPickerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FileUtil.viewModelProviderOf(fragment).getViewModel(GridMediaPickerViewModel.class);
    }
}
