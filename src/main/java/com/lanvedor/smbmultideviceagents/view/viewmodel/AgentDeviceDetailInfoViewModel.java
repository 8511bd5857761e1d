/*
 * Backs an agent-device detail screen. The constructor creates one AdAccount holder and four
 * MutableLiveData holders, then keeps the injected repository, database, URL repository and chat
 * settings. It also registers two observers: one with the listener registry and one with the
 * connection registry. onCleared undoes both registrations, so registration lasts exactly as long
 * as the view model.
 */
package com.lanvedor.smbmultideviceagents.view.viewmodel;

import app.core.AdAccount;
import app.core.BaseViewModel;
import app.core.ChatSettings;
import app.core.ConnectionRegistry;
import app.core.AgentDeviceRepository;
import app.core.Database;
import app.core.DeviceObserver;
import app.core.DeviceObserverImpl;
import app.core.SessionObserver;
import app.core.SessionObserverImpl;
import app.core.UrlRepository;
import app.core.ViewFinder2;
import app.core.ListenerRegistry;
import app.core.MutableLiveData;

import android.app.Application;

public class AgentDeviceDetailInfoViewModel extends BaseViewModel {

    public final MutableLiveData error;
    public final AdAccount liveData;
    public final MutableLiveData loading;
    public final ChatSettings lifecycleOwner;
    public final MutableLiveData result;
    public final AgentDeviceRepository repository;
    public final Database database;
    public final ListenerRegistry listenerRegistry;
    public final ConnectionRegistry connectionRegistry;
    public final MutableLiveData dismiss;
    public final UrlRepository eventHandler;
    /**
     * Field initializers run right after super(application) and before the constructor body, so
     * both observers already exist when they are registered below. Each is built around this view
     * model with its own integer argument.
     */
    public final DeviceObserver deviceObserver = new DeviceObserverImpl(this, 0);
    public final SessionObserver sessionObserver = new SessionObserverImpl(this, 2);

    public AgentDeviceDetailInfoViewModel(Application application, ConnectionRegistry connectionRegistry, AgentDeviceRepository repository, Database database, ListenerRegistry listenerRegistry, UrlRepository eventHandler, ChatSettings lifecycleOwner) {
        super(application);
        this.liveData = ViewFinder2.createAdAccount();
        this.loading = ViewFinder2.createMutableLiveData();
        this.error = ViewFinder2.createMutableLiveData();
        this.result = ViewFinder2.createMutableLiveData();
        this.dismiss = ViewFinder2.createMutableLiveData();
        this.lifecycleOwner = lifecycleOwner;
        this.repository = repository;
        this.database = database;
        this.listenerRegistry = listenerRegistry;
        this.connectionRegistry = connectionRegistry;
        this.eventHandler = eventHandler;
        // Registering in the constructor makes both observers active from creation. The same
        // instances must be kept in these final fields so that onCleared can remove them.
        listenerRegistry.addListener(this.deviceObserver);
        connectionRegistry.addListener(this.sessionObserver);
    }

    @Override
    public void onCleared() {
        // Removes the exact instances added in the constructor, matching the two addListener calls
        // one for one.
        this.listenerRegistry.removeListener(this.deviceObserver);
        this.connectionRegistry.removeListener(this.sessionObserver);
    }

}
