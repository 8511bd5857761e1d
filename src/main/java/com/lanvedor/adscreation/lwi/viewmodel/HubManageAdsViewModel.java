package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import X.ConsentFlags;

import app.core.AdAccount;
import app.core.AdAccountInfo;
import app.core.AdsLocale;
import app.core.AdsLogger;
import app.core.AdsSession;
import app.core.BaseViewModel;
import app.core.CurrencyFormatter;
import app.core.DataHolder;
import app.core.DismissAction;
import app.core.GraphRequestHelper;
import app.core.LoadRecentAdParser;
import app.core.LwiAnalytics;
import app.core.NavigateAction;
import app.core.PageDataSource;
import app.core.RecentAdsContainer;
import app.core.ResponseHelper;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The manage-ads list: it loads the page's ads from the ads server (load_recent_ad) and posts the
 * list (refreshAccount) and the time it was updated (recentlyUpdatedAccount), or why it could not
 * (noInternetAccount when the server could not be reached, timeoutAccount for another failure).
 */
public class HubManageAdsViewModel extends BaseViewModel {
    /** The ads server's document listing the page's ads; no variables. */
    public static final long LOAD_RECENT_ADS = 5126833274045120L;

    public final AdsSession session = new AdsSession();
    public final AdsLogger analytics = new AdsLogger();
    /** The screen's number in the logs. */
    public final int screenId = 8;
    public final String trackingId = UUID.randomUUID().toString();
    public final AdAccount refreshAccount = new AdAccount();
    public final AdAccount validationErrorAccount = new AdAccount();
    public final AdAccount recentlyUpdatedAccount = new AdAccount();
    public final AdAccount noInternetAccount = new AdAccount();
    public final AdAccount timeoutAccount = new AdAccount();
    /** The ad account a recovery found, once the view model holds one. */
    public final MutableLiveData<AdAccountInfo> adAccountInfo = new MutableLiveData<>();
    /** The flag an ad's publishing sets, read once by the list. */
    public final ConsentFlags creationFlags = ConsentFlags.INSTANCE;
    /** What refreshes the list: the view model itself. */
    public final HubManageAdsViewModel adsRefresher = this;
    public final ResponseHelper requests;
    public boolean screenVisible;
    public boolean creationFlagRead;
    public boolean adUnderCreation;

    public HubManageAdsViewModel(Application application) {
        super(application);
        requests = new ResponseHelper(new PageDataSource(application));
    }

    /** Logs the screen's event. */
    public void logScreen(int event, int screen) {
        analytics.logScreen(screen, event);
    }

    /** Loads the ads again for the screen (an activity or the list fragment). */
    public void refreshWith(Object host) {
        refresh();
    }

    /** The same, from the retry button. */
    public void load(android.app.Activity activity) {
        refresh();
    }

    /** Loads the page's ads. */
    public void refresh() {
        AdAccountInfo account = session.accountInfo != null ? session.accountInfo : new AdAccountInfo(0, null, null, null, null);
        GraphRequestHelper request = new GraphRequestHelper();
        GraphRequestHelper.applyAccount(account, new AdsLocale(), request);
        GraphRequestHelper.applyVariables(request, new LoadRecentAdParser(new LwiAnalytics(), new CurrencyFormatter(), requests), new JSONObject(), LOAD_RECENT_ADS);
        requests.execute(GraphRequestHelper.build(analytics, request), null).observeForever(this::onLoaded);
    }

    private void onLoaded(Object outcome) {
        if (outcome instanceof NavigateAction) {
            RecentAdsContainer ads = (RecentAdsContainer) ((DataHolder) ((NavigateAction) outcome).value).value;
            refreshAccount.setValue(ads.ads);
            recentlyUpdatedAccount.setValue(System.currentTimeMillis());
        } else if (outcome instanceof DismissAction) {
            Exception cause = ((DismissAction) outcome).cause;
            (cause instanceof IOException ? noInternetAccount : timeoutAccount).setValue(cause);
        }
    }

    /** Keeps whether an ad under creation was seen, for a screen made again. */
    public void save(Bundle bundle) {
        bundle.putBoolean("creation_flag_read", creationFlagRead);
        bundle.putBoolean("ad_under_creation", adUnderCreation);
    }

    public void restore(Bundle bundle) {
        creationFlagRead = bundle.getBoolean("creation_flag_read");
        adUnderCreation = bundle.getBoolean("ad_under_creation");
    }
}
