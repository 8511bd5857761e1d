/*
 * Holds the agent device list and the subscription flag that fetchData fills in, plus two
 * live-data signals, loadComplete and dataChanged. The constructor registers a
 * DeviceChangeListener built around this view model, and onCleared removes the same instance.
 * fetchData launches the coroutine through the injected dispatcher in this view model's scope on
 * the default dispatcher. That coroutine writes agentDevices and isMetaVerifiedSubscriptionActive
 * and then signals observers.
 */
package com.lanvedor.smbmultideviceagents.view.viewmodel;

import app.core.BaseViewModel;
import app.core.DeviceChangeListener;
import app.core.ViewModelScopeProvider;
import app.core.ViewFinder2;
import app.core.SubscriptionManager;
import app.core.ListenerRegistry;
import app.core.DeviceRepository;
import app.core.UrlCountHelper;
import app.core.DeviceObserver;
import com.google.common.collect.ImmutableList;
import app.core.Dispatchers;
import app.core.Observables;
import app.core.MutableLiveData;
import app.core.Dispatcher;

import android.app.Application;

public final class BizAgentDevicesViewModel extends BaseViewModel {
    public boolean isFetching;
    public boolean isMetaVerifiedSubscriptionActive;
    public final DeviceObserver listener;
    public final UrlCountHelper config;
    public final MutableLiveData dataChanged;
    public final DeviceRepository deviceRepository;
    /**
     * Null until a fetch stores its result. It is assigned from the coroutine, not on the caller's
     * thread.
     */
    public ImmutableList agentDevices;
    public final SubscriptionManager subscriptionManager;
    public final ListenerRegistry listenerRegistry;
    public final Dispatcher dispatcher;
    public final MutableLiveData loadComplete;

    public BizAgentDevicesViewModel(Application application, ListenerRegistry listenerRegistry, UrlCountHelper config, DeviceRepository deviceRepository, SubscriptionManager subscriptionManager, Dispatcher dispatcher) {
        super(application);
        this.config = config;
        this.deviceRepository = deviceRepository;
        this.subscriptionManager = subscriptionManager;
        this.listenerRegistry = listenerRegistry;
        this.dispatcher = dispatcher;
        this.loadComplete = ViewFinder2.createMutableLiveData();
        this.dataChanged = ViewFinder2.createMutableLiveData();
        this.listener = new DeviceChangeListener(this);
        // The listener is registered from construction, so device changes are delivered before any
        // fetch has run.
        listenerRegistry.addListener(this.listener);
    }

    @Override
    public final void onCleared() {
        this.listenerRegistry.removeListener(this.listener);
    }

    public final void fetchData() {
        // Each call starts a new coroutine in the scope obtained for this view model. When fetches
        // overlap, whichever finishes last leaves its values in the fields.
        Observables.launch(this.dispatcher, new BizAgentDevicesViewModel$fetchData$1(this, null), ViewModelScopeProvider.getViewModelScope(this), Dispatchers.DEFAULT);
    }
}
