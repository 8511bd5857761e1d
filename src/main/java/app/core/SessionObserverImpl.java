package app.core;

import com.lanvedor.smbmultideviceagents.view.viewmodel.AgentDeviceDetailInfoViewModel;

/**
 * Closes the device details when the shown device's session ended.
 */
public class SessionObserverImpl implements SessionObserver {
    public final AgentDeviceDetailInfoViewModel viewModel;

    /** The kind names the observer's use; this is its only one. */
    public SessionObserverImpl(AgentDeviceDetailInfoViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSessionEnded(String deviceId) {
        viewModel.dismiss.postValue(deviceId);
    }
}
