package app.core;

import com.lanvedor.smbmultideviceagents.view.viewmodel.EditDeviceNameViewModel;

/**
 * Saves a device's new name on the server and in the database, then ends the save: the callback
 * gets the name, or the error when the server refused it.
 */
public class SaveDeviceNameTask implements Runnable {
    public final EditDeviceNameViewModel viewModel;
    public final String name;
    public final String deviceId;

    /** The kind names the task's use; this is its only one. */
    public SaveDeviceNameTask(EditDeviceNameViewModel viewModel, String name, String deviceId, int kind) {
        this.viewModel = viewModel;
        this.name = name;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        boolean saved = viewModel.repository.rename(deviceId, name);
        viewModel.logger.log("rename " + deviceId + (saved ? " saved" : " refused"));
        viewModel.isSaving.postValue(Boolean.FALSE);
        if (saved) {
            viewModel.callback.onSuccess(name);
        } else {
            viewModel.callback.onError(new IllegalStateException("The server refused the name"));
        }
    }
}
