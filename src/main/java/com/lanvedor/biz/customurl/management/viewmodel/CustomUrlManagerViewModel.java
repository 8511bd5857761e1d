package com.lanvedor.biz.customurl.management.viewmodel;

import app.core.Draft;
import app.core.SubscriptionManager;
import app.core.TaskRunner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the link manager screen: the account's custom link ("" when it has none), whether the
 * account has an active subscription, the link's status and whether the business is verified.
 */
public class CustomUrlManagerViewModel extends ViewModel {
    public final MutableLiveData<String> customUrl = new MutableLiveData<>();
    /** The subscription state, set by ActionRunnable task 28 through draft. */
    public final Draft<Boolean> subscriptionStatus = new Draft<>();
    public final Draft<Boolean> draft = subscriptionStatus;
    public final MutableLiveData<Boolean> linkStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> verifiedStatus = new MutableLiveData<>(Boolean.FALSE);
    public final TaskRunner taskRunner;
    public final SubscriptionManager subscriptionManager;

    public CustomUrlManagerViewModel(TaskRunner taskRunner, SubscriptionManager subscriptionManager) {
        this.taskRunner = taskRunner;
        this.subscriptionManager = subscriptionManager;
    }
}
