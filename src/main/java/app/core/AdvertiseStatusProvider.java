/*
 * Returns ViewModelLazyHelper.createLazy applied to the view model's statusRef. The field is read
 * when invoke() runs, not when this provider is constructed, so a later reassignment is picked up.
 */
package app.core;

import com.lanvedor.status.advertise.AdvertiseViewModel;

import X._9Dv;
import X._9rJ;

public final class AdvertiseStatusProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ AdvertiseViewModel viewModel;

    public AdvertiseStatusProvider(AdvertiseViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        AdvertiseViewModel vm = this.viewModel;
        return ViewModelLazyHelper.createLazy(vm.statusRef);
    }
}
