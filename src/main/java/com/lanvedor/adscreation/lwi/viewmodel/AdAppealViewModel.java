package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import X.ObservableData;

import app.core.AdAccountInfo;
import app.core.AdAccountSource;
import app.core.AdsCreationRepo;
import app.core.AdsEditRepo;
import app.core.AdsLogger;
import app.core.AdsSession;
import app.core.AppealArgs;
import app.core.BaseViewModel;
import app.core.CancellableJob;
import app.core.CreateAdAccountAppealParser;
import app.core.CreateAdAppealParser;
import app.core.CurrencyFormatter;
import app.core.Flag;
import app.core.LwiAnalytics;
import app.core.PageDataSource;
import app.core.ResponseHelper;

/**
 * The appeal screen's state: what is appealed (args), the appeal request running (job) and what
 * became of it (events: AppealSubmittedEvent, AppealCompletedEvent or AppealErrorEvent). Ads are
 * appealed through adsCreationRepo, ad accounts through adsEditRepo, on the ads server.
 */
public class AdAppealViewModel extends BaseViewModel {
    public AppealArgs args;
    public CancellableJob job;
    public final ObservableData events = new ObservableData();
    public final AdsLogger analytics = new AdsLogger();
    public final AdsSession session = new AdsSession();
    public final AdsCreationRepo adsCreationRepo;
    public final AdsEditRepo adsEditRepo;

    public AdAppealViewModel(Application application) {
        super(application);
        ResponseHelper requests = new ResponseHelper(new PageDataSource(application));
        // Appeals are on in this app; the account step needs the session's ad account.
        adsCreationRepo = new AdsCreationRepo(new CreateAdAppealParser(new LwiAnalytics(), new CurrencyFormatter(), requests), new Flag(true), new AdAccountSource());
        adsEditRepo = new AdsEditRepo(new CreateAdAccountAppealParser(new LwiAnalytics(), new CurrencyFormatter(), requests), new Flag(true), new AdAccountSource());
        session.accountInfo = new AdAccountInfo(0, null, null, null, null);
    }

    /** Logs the screen's action (1 shown, 2 appeal sent). */
    public void logAction(int action) {
        analytics.logAction(action, args == null ? null : args.adAccountId);
    }

    /** Logs the screen's step (169: submit tapped). */
    public void logStep(int step) {
        analytics.logScreen(args == null ? null : args.adAccountId, step);
    }

    @Override
    protected void onCleared() {
        if (job != null) {
            job.cancel();
        }
    }
}
