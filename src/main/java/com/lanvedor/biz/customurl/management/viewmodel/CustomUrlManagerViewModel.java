package com.lanvedor.biz.customurl.management.viewmodel;

import app.core.Draft;
import app.core.LinkActionsHelper;
import app.core.SubscriptionManager;
import app.core.TaskRunner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the link manager screen: the account's custom link ("" when it has none), whether the
 * account has an active subscription, the link's status and whether the business is verified.
 */
public class CustomUrlManagerViewModel extends ViewModel {
    /**
     * The account's link. Each time the manager comes back into view (from registering or
     * renaming the link on another screen) it is fetched again, so that it is the one the server
     * holds now.
     */
    public final MutableLiveData<String> customUrl = new MutableLiveData<String>() {
        @Override
        protected void onActive() {
            if (shown && linkFetch != null) {
                taskRunner.execute(linkFetch::fetch);
            }
            shown = true;
        }
    };
    /** The fetch of the account's link that the manager started; null before it starts one. */
    public LinkActionsHelper linkFetch;
    /** Whether the link has been in view, so that only a return fetches it again. */
    private boolean shown;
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
