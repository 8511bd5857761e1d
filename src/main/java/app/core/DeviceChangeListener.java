package app.core;

import com.lanvedor.smbmultideviceagents.view.viewmodel.BizAgentDevicesViewModel;

/**
 * Loads the device list again when the linked devices change.
 */
public class DeviceChangeListener implements DeviceObserver {
    public final BizAgentDevicesViewModel viewModel;

    public DeviceChangeListener(BizAgentDevicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDevicesChanged() {
        viewModel.fetchData();
    }
}
