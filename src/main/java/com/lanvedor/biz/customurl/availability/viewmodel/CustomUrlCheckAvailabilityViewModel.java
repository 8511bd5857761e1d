/*
 * View model that holds the collaborators for checking and registering a link name, together with
 * its mutable check state. The constructor sets both progress flags to false, stores the injected
 * services, creates a main handler and precomputes the prefix shown before a link name.
 */
package com.lanvedor.biz.customurl.availability.viewmodel;

import app.core.AdAccount;
import app.core.AnalyticsLogger;
import app.core.ArrayFactory;
import app.core.BaseViewModel;
import app.core.ChatSettings;
import app.core.Dispatcher;
import app.core.UrlApiClient;
import app.core.UrlRepository;
import app.core.ViewFinder2;

import android.app.Application;
import android.os.Handler;

public class CustomUrlCheckAvailabilityViewModel extends BaseViewModel {
    public final AdAccount resultLiveData;
    public final Dispatcher urlValidator;
    public final ChatSettings urlRegistrar;
    public final AnalyticsLogger analyticsLogger;
    public final UrlApiClient urlApiClient;
    public final UrlRepository urlRepository;
    /**
     * Both flags start false in the constructor.
     */
    public boolean checkInProgress;
    public boolean checkPending;
    public final Handler mainHandler;
    public String currentUrl;
    public final String displayUrlPrefix;

    public CustomUrlCheckAvailabilityViewModel(Application application, UrlApiClient urlApiClient, AnalyticsLogger analyticsLogger, Dispatcher urlValidator, UrlRepository urlRepository, ChatSettings urlRegistrar) {
        super(application);
        this.resultLiveData = ViewFinder2.newAdAccount();
        this.checkInProgress = false;
        this.checkPending = false;
        this.urlValidator = urlValidator;
        this.urlRegistrar = urlRegistrar;
        this.analyticsLogger = analyticsLogger;
        this.urlApiClient = urlApiClient;
        this.urlRepository = urlRepository;
        // The no-argument Handler binds to the constructing thread's Looper. Constructing the view
        // model on a thread without one throws RuntimeException.
        this.mainHandler = new Handler();
        // ArrayFactory.newObjectArray must return at least one slot, or the assignment throws
        // ArrayIndexOutOfBoundsException.
        Object[] args = ArrayFactory.newObjectArray();
        args[0] = "wa.me";
        // The prefix is the fixed host string followed by "/", computed once and never changed.
        this.displayUrlPrefix = String.format("%s/", args);
    }
}
