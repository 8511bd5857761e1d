package app.core;

import com.lanvedor.smbmultideviceagents.view.viewmodel.AgentDeviceDetailInfoViewModel;

/**
 * Tells the device details that the linked devices changed, so the shown device is read again.
 */
public class DeviceObserverImpl implements DeviceObserver {
    public final AgentDeviceDetailInfoViewModel viewModel;

    /** The kind names the observer's use; this is its only one. */
    public DeviceObserverImpl(AgentDeviceDetailInfoViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDevicesChanged() {
        viewModel.liveData.postValue(Boolean.TRUE);
    }
}
