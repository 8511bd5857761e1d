package com.lanvedor.updates.ui.statusmuting;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.lanvedor.app.WaApplication;

import app.core.BusinessAddressStore;
import app.core.MutableLiveDataValue;
import app.core.StatusItem;
import app.core.StatusListState;
import app.core.StatusRepo;

import java.util.ArrayList;
import java.util.List;

/**
 * The posters whose statuses the account has muted, from the statuses the server holds; unmuting
 * one brings their statuses back to the updates tab.
 */
public class MutedStatusesViewModel extends AndroidViewModel {
    public final StatusRepo statusRepo;
    public final MutableLiveDataValue<StatusListState> statusListState = new MutableLiveDataValue<>();
    public final MutableLiveDataValue<List> mutedPosters = new MutableLiveDataValue<>();

    public MutedStatusesViewModel(Application application) {
        super(application);
        BusinessAddressStore store = WaApplication.getAppComponent(application).instance(BusinessAddressStore.class, () -> new BusinessAddressStore(application));
        statusRepo = new StatusRepo(store);
    }

    /** Loads the statuses; their muted posters are then listed. */
    public void load() {
        List<StatusItem> statuses = statusRepo.statuses();
        statusListState.update(new StatusListState(statuses == null ? new ArrayList<>() : statuses));
    }

    /** Lists each muted poster once, in the order of their newest status. */
    public void applyState(StatusListState state) {
        List<String> posters = new ArrayList<>();
        for (Object item : state.statuses) {
            StatusItem status = (StatusItem) item;
            if (status.muted && !posters.contains(status.from)) {
                posters.add(status.from);
            }
        }
        mutedPosters.update(posters);
    }

    public void unmute(String poster) {
        statusRepo.mute(poster, false);
        load();
    }
}
