package com.lanvedor.order.smb.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.core.BusinessAddressStore;
import app.core.OrderRepository;
import app.core.OrderWorkers;
import com.lanvedor.app.WaApplication;

/** An order's details for its screens: the order the server keeps, loaded by its message id. */
public class OrderDetailsActivityViewModel extends AndroidViewModel {
    /** The loaded order (an OrderStatusHolder), null while none is loaded. */
    public final MutableLiveData order = new MutableLiveData();
    public final OrderWorkers workerExecutor = new OrderWorkers();
    public final OrderRepository repository;

    public OrderDetailsActivityViewModel(Application application) {
        super(application);
        repository = new OrderRepository(WaApplication.getAppComponent(application)
                .instance(BusinessAddressStore.class, () -> new BusinessAddressStore(application)));
    }
}
