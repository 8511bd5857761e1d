/*
 * Holds the see-all screen's two live values. load reads the repository's statuses into
 * statusListState, and the rows step later writes the rows built from that list into fetchState.
 */
package com.lanvedor.status.seeall.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.lanvedor.app.WaApplication;

import app.core.BusinessAddressStore;
import app.core.MutableLiveDataValue;
import app.core.StatusItem;
import app.core.StatusListState;
import app.core.StatusRepo;
import app.core.StatusSeeAllState;

import java.util.ArrayList;
import java.util.List;

/**
 * The all-statuses screen's data: the statuses the server holds, and the rows made from them.
 */
public class StatusSeeAllViewModel extends AndroidViewModel {
    public final StatusRepo statusRepo;
    public final MutableLiveDataValue<StatusListState> statusListState = new MutableLiveDataValue<>();
    public final MutableLiveDataValue<StatusSeeAllState> fetchState = new MutableLiveDataValue<>();

    public StatusSeeAllViewModel(Application application) {
        super(application);
        // The repository is built over the app component's BusinessAddressStore. It is given a
        // supplier that creates one from the application.
        statusRepo = new StatusRepo(WaApplication.getAppComponent(application).instance(BusinessAddressStore.class, () -> new BusinessAddressStore(application)));
    }

    public void load() {
        List<StatusItem> statuses = statusRepo.statuses();
        // A null from the repository becomes an empty list, so the rows step always gets a list.
        // Zero statuses give zero rows.
        statusListState.update(new StatusListState(statuses == null ? new ArrayList<>() : statuses));
    }
}
