package app.core;

import com.lanvedor.smbmultideviceagents.view.viewmodel.EditDeviceNameViewModel;

/**
 * Makes the device rename screen's first task: it opens the device database off the main thread,
 * after which a name may be saved.
 */
public final class CallbackFactory {
    private CallbackFactory() {
    }

    /** The kind names the task's use; this is its only one. */
    public static Runnable create(EditDeviceNameViewModel viewModel, Database database, int kind) {
        return () -> {
            database.ensureOpen();
            viewModel.isSaveEnabled.postValue(Boolean.TRUE);
        };
    }
}
