/*
 * Backs a device-rename form with two live-data flags, isSaving and isSaveEnabled. The constructor
 * stores its collaborators and passes lifecycleOwner.observe a callback built from this view
 * model, the database and 45. saveDeviceName trims the input and turns off saving for blank text.
 * When the name has changed, it sets isSaving and hands a SaveDeviceNameTask to
 * lifecycleOwner.observe. When the name is unchanged, it sets isSaveEnabled to true.
 */
package com.lanvedor.smbmultideviceagents.view.viewmodel;

import app.core.CollectionUtils;
import app.core.BaseViewModel;
import app.core.CallbackFactory;
import app.core.ViewFinder2;
import app.core.Logger;
import app.core.Callback;
import app.core.ChatSettings;
import app.core.Database;
import app.core.AgentDeviceRepository;
import app.core.DeviceStore;
import app.core.SaveDeviceNameTask;
import app.core.StringLoader;
import app.core.MutableLiveData;

import android.app.Application;
import android.text.Editable;

import java.util.Set;

public class EditDeviceNameViewModel extends BaseViewModel {

    public final MutableLiveData isSaving;
    public final ChatSettings lifecycleOwner;
    public final MutableLiveData isSaveEnabled;
    public final DeviceStore deviceStore;
    public final Callback callback;
    public final AgentDeviceRepository repository;
    public final Database database;
    public final Logger logger;
    public final Set pendingRequests;

    public EditDeviceNameViewModel(Application application, DeviceStore deviceStore, AgentDeviceRepository repository, Database database, Logger logger, Callback callback, ChatSettings lifecycleOwner) {
        super(application);
        this.isSaving = ViewFinder2.createMutableLiveData();
        this.isSaveEnabled = ViewFinder2.createMutableLiveData();
        this.pendingRequests = CollectionUtils.newSet();
        this.lifecycleOwner = lifecycleOwner;
        this.repository = repository;
        this.database = database;
        this.deviceStore = deviceStore;
        this.callback = callback;
        this.logger = logger;
        lifecycleOwner.observe(CallbackFactory.create(this, database, 45));
    }

    public void saveDeviceName(Editable editable, String originalName, String deviceId) {
        // A null editable is treated as empty text, so it takes the blank branch below.
        String str = "";
        if (editable != null) {
            str = editable.toString().trim();
        }
        // Example: "   " trims to "", so isSaveEnabled becomes false and nothing is saved.
        if (StringLoader.isBlank(str)) {
            this.isSaveEnabled.setValue(Boolean.FALSE);
            return;
        }
        // originalName must be non-null, or equals throws. The comparison uses the trimmed text,
        // so " Foo " against "Foo" counts as unchanged and only re-enables saving.
        if (!originalName.equals(str)) {
            // isSaving is set before the task is handed off, so the UI shows the saving state
            // before any result arrives.
            this.isSaving.setValue(Boolean.TRUE);
            this.lifecycleOwner.observe(new SaveDeviceNameTask(this, str, deviceId, 19));
        } else {
            this.isSaveEnabled.setValue(Boolean.TRUE);
        }
    }

}
