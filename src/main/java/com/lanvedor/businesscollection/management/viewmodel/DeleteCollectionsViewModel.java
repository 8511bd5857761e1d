package com.lanvedor.businesscollection.management.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.core.AppComponent;
import app.core.BaseViewModel;
import app.core.BusinessAddressStore;
import app.core.CollectionManager;
import com.lanvedor.app.WaApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the collections queued in `pending` from the server: `liveData` takes the ids being
 * deleted, `deleteResult` whether all of them were.
 */
public class DeleteCollectionsViewModel extends BaseViewModel {
    public final List<String> pending = new ArrayList<>();
    public final MutableLiveData liveData = new MutableLiveData();
    public final MutableLiveData deleteResult = new MutableLiveData();

    public DeleteCollectionsViewModel(Application application) {
        super(application);
    }

    /** Deletes the pending collections; cancel() drops them instead. */
    public void delete() {
        AppComponent root = WaApplication.getAppComponent(getApplication());
        CollectionManager collectionManager = new CollectionManager(root.singleton(BusinessAddressStore.class, () -> new BusinessAddressStore(getApplication())));
        List<String> ids = new ArrayList<>(pending);
        pending.clear();
        liveData.setValue(ids);
        boolean deleted = true;
        for (String id : ids) {
            deleted &= collectionManager.delete(id);
        }
        deleteResult.setValue(deleted);
    }

    public void cancel() {
        pending.clear();
    }
}
