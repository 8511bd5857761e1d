package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import app.core.AdAccountInfo;
import app.core.AdActionHandler;
import app.core.AdDetails;
import app.core.AdDetailsAnalyticsTracker;
import app.core.AdDetailsEventHandler;
import app.core.AdDetailsStatusHandler;
import app.core.AdDetailsUriHandler;
import app.core.AdSession;
import app.core.AdsLocale;
import app.core.AdsLogger;
import app.core.ActionErrorEvent;
import app.core.ApplyUserAction;
import app.core.BaseViewModel;
import app.core.BoostSettingsMapper;
import app.core.BoostedComponentActionHandler;
import app.core.BoostingStatusParser;
import app.core.ManageAdsDetailsHandler;
import app.core.ManageAdsEvent;
import app.core.MutableLiveDataValue;
import app.core.PageDataSource;
import app.core.PauseAction;
import app.core.PauseEvent;
import app.core.PerfLogger;
import app.core.ProfileEvent;
import app.core.PromotedAdSource;
import app.core.ReportableError;
import app.core.ResponseHelper;
import app.core.ResumeAction;
import app.core.RetryableError;
import app.core.ScreenLoadedEvent;
import app.core.UrlAction;
import app.core.CtaAction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * A running ad's details screen: it loads the ad (boostId) from the ads server, passes its status
 * to the status handler, pauses or resumes it, follows its alert's button, and hands the screen's
 * events to the analytics tracker and the results of its actions to the event handler.
 */
public class AdDetailsViewModel extends BaseViewModel {
    public final AdsLogger analytics = new AdsLogger();
    public final app.core.StatusState statusState = new app.core.StatusState();
    /** The ad's status code (BoostingStatusParser.code). */
    public final MutableLiveDataValue statusLiveData = new MutableLiveDataValue();
    /** The link to open or message to show, once. */
    public final MutableLiveDataValue eventLiveData = new MutableLiveDataValue();
    /** The screen's events (links, messages, the appeal to show), under the name the clicks post them. */
    public final MutableLiveDataValue events = eventLiveData;
    /** The loaded ad (UiStateSuccess) once it is loaded. */
    public final app.core.UiStateHolder state = new app.core.UiStateHolder();
    /** The web link managing the ad's account. */
    public final app.core.UrlBuilder urlBuilder = new app.core.UrlBuilder("https://www.facebook.com/adsmanager");
    /** The loaded AdDetails, or the ErrorResult of a failed load. */
    public final MutableLiveDataValue details = new MutableLiveDataValue();
    public final ResponseHelper requests;
    public final AdSession session = new AdSession();
    public final AdDetailsStatusHandler statusHandler = new AdDetailsStatusHandler(this);
    public final AdDetailsUriHandler uriHandler = new AdDetailsUriHandler(this);
    public final AdDetailsEventHandler eventHandler = new AdDetailsEventHandler(this);
    public final AdDetailsAnalyticsTracker tracker = new AdDetailsAnalyticsTracker(this);
    public long boostId;

    public AdDetailsViewModel(Application application) {
        super(application);
        requests = new ResponseHelper(new PageDataSource(application));
        session.accountInfo = new AdAccountInfo(0, null, null, null, null);
    }

    /** Loads the ad's details. */
    public void retryLoad() {
        ManageAdsDetailsHandler parser = new ManageAdsDetailsHandler(analytics, new AdsLocale(), new PerfLogger(), requests);
        whenDone(new BoostSettingsMapper(new AdActionHandler(parser), session, null, 0, boostId).apply(ProfileEvent.of(null)), result -> {
            if (result instanceof ProfileEvent) {
                AdDetails ad = (AdDetails) ((ProfileEvent) result).value;
                statusHandler.invoke(BoostingStatusParser.code(ad.boostingStatus));
                state.value = new app.core.UiStateSuccess(ad);
                details.setValue(ad);
                tracker.invoke(new ScreenLoadedEvent());
            } else {
                details.setValue(result);
            }
        });
    }

    /** Pauses a running ad and resumes a paused one; a failure may be tried again. */
    public void pauseOrResume() {
        boolean running = statusState.isApproved;
        if (running) {
            tracker.invoke(new PauseEvent());
        }
        BoostedComponentActionHandler action = running ? new PauseAction(analytics, new AdsLocale(), requests) : new ResumeAction(analytics, new AdsLocale(), requests);
        act(action, new RetryableError());
    }

    /** Follows the alert's button: a link opens, any other action is sent to the ads server. */
    public void onAlertAction(CtaAction action) {
        if (action instanceof UrlAction) {
            eventHandler.invoke(new ManageAdsEvent(((UrlAction) action).url));
        } else {
            act(new ApplyUserAction(analytics, new AdsLocale(), requests), new ReportableError());
        }
    }

    /** Clears the event last shown. */
    public void resetState() {
        eventLiveData.setValue(null);
    }

    /** Logs the screen's step. */
    public void dispatch(int step, Object extra) {
        analytics.logAction(step, extra);
    }

    /** Logs the screen's step (111 refresh, 113 manage on the web, 122 retry), as dispatch. */
    public void load(int step, Object extra) {
        dispatch(step, extra);
    }

    /** Loads the ad's details again. */
    public void refresh() {
        retryLoad();
    }

    private void act(BoostedComponentActionHandler action, app.core.ErrorAction onError) {
        whenDone(new BoostSettingsMapper(new PromotedAdSource(action), session, null, 1, boostId).apply(ProfileEvent.of(null)), result -> {
            if (result instanceof ProfileEvent) {
                retryLoad();
            } else {
                eventHandler.invoke(new ActionErrorEvent(onError));
            }
        });
    }

    private static void whenDone(Object reply, Observer<Object> then) {
        LiveData<Object> live = (LiveData<Object>) reply;
        live.observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                live.removeObserver(this);
                then.onChanged(value);
            }
        });
    }
}
