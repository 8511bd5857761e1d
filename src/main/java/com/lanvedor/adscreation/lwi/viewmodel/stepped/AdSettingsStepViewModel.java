package com.lanvedor.adscreation.lwi.viewmodel.stepped;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.core.AdAccountInfo;
import app.core.AdConfig;
import app.core.AudienceDetails;
import app.core.GeoLocationList;
import app.core.AdContentType;
import app.core.AdDraft;
import app.core.AdSession;
import app.core.AdsContext;
import app.core.AdsLogger;
import app.core.CancellableJob;
import app.core.ClearEvent;
import app.core.LiveLoader;
import app.core.MutableLiveDataValue;
import app.core.ProfileEvent;
import app.core.AdsSession;
import app.core.BaseViewModel;
import app.core.Completion;
import app.core.ConsentInfo;
import app.core.ErrorWrap;

import com.lanvedor.adscreation.lwi.viewmodel.action.AdCreationConfigLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The settings step of the stepped ad creation: it loads the ad-creation config from the server
 * (the daily budgets offered and the days an ad may run), starts from its defaults, and saves the
 * chosen budget and days with the chosen content into the session's draft.
 */
public class AdSettingsStepViewModel extends BaseViewModel {
    public final AdCreationConfigLoader loader;
    public final AdsSession session;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final MutableLiveData<AdConfig> config = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public List<AdContentType> content;
    public int budgetIndex;
    public int durationDays;
    /** The places the ad targets, as the location search hands them back. */
    public ArrayList geoLocations = new ArrayList();

    /** The flow's context, which logs what the step does. */
    public final AdsContext analytics;

    public AdSettingsStepViewModel(Application application, AdCreationConfigLoader loader, AdsSession session, AdsContext analytics) {
        super(application);
        this.loader = loader;
        this.session = session;
        this.analytics = analytics;
        this.draft = (AdSession) session;
        this.adDraft = session.stateHolder.draftSource.current();
    }

    /**
     * The logger of the rows' actions, the flow's session as the step's draft and its saved draft;
     * the step's next screen (1 the preview) and the load a choice of content starts (kind 216).
     */
    public final AdsLogger metrics = new AdsLogger();
    public final AdSession draft;
    public final AdDraft adDraft;
    public final MutableLiveData<Integer> navigation = new MutableLiveData<>();
    public CancellableJob job;
    public final LiveLoader loaderI = (session, trace) -> {
        reload();
        return new MutableLiveDataValue(ProfileEvent.of(session));
    };

    /**
     * The duration option chosen in the budget sheet's rows (DispatchingClickListener 3, 4 the
     * longest), whether the config allows an ad longer than a month, and the sheet's events
     * (a {@link ClearEvent} clears its typed days).
     */
    public int durationOption;
    public final DurationFlags featureFlags = new DurationFlags();
    public final MutableLiveDataValue<Object> eventSink = new MutableLiveDataValue<>();

    /** Whether the config lets an ad run longer than a month. */
    public class DurationFlags {
        public boolean isLongDurationEnabled() {
            AdConfig loaded = config.getValue();
            return loaded != null && loaded.duration.maximumDays > 30;
        }
    }

    /** Chooses the duration option. */
    public void selectDuration(int option) {
        durationOption = option;
    }

    /** Goes on to the step's next screen (DispatchingClickListener 30). */
    public void navigate(int step) {
        navigation.setValue(step);
    }

    /** The content chosen becomes the ad's content. */
    public void setSelection(List selected) {
        content = selected;
    }

    /** Loads the config again, as {@link #reload}. */
    public void refresh() {
        reload();
    }

    /** Loads the config again after the draft was cleared. */
    public void refreshAll() {
        reload();
    }

    /** Logs the action on the step. */
    public void logEvent(int action) {
        analytics.log(action);
    }

    /** Loads the config off the main thread; the settings start again from its defaults. */
    public void reload() {
        executor.execute(() -> {
            Object result;
            try {
                result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> loader.loadConfig((kotlin.coroutines.Continuation) continuation));
            } catch (InterruptedException e) {
                return;
            }
            if (result instanceof Completion) {
                AdConfig loaded = (AdConfig) ((Completion) result).value;
                config.postValue(resumedBudget == null ? loaded : withBudget(loaded, resumedBudget));
            } else {
                error.postValue(((ErrorWrap) result).cause.getMessage());
            }
        });
    }

    /** The config's default budget and days, or those of the resumed draft (or of the edited ad). */
    public void reset() {
        AdConfig loaded = config.getValue();
        budgetIndex = loaded.budget.defaultIndex;
        durationDays = loaded.duration.defaultDays;
        if (resumedBudget != null) {
            budgetIndex = indexOf(loaded.budget.amounts, resumedBudget);
            durationDays = resumedDays;
        }
    }

    /** A resumed draft's (or an edited ad's own) daily budget (in its currency) and days; null while none is resumed. */
    public ConsentInfo resumedBudget;
    public int resumedDays;

    /** Starts from a resumed draft's budget and days: the config's budgets are offered in its currency, its own among them. */
    public static AdConfig withBudget(AdConfig loaded, ConsentInfo budget) {
        com.google.common.collect.ImmutableList.Builder amounts = com.google.common.collect.ImmutableList.builder();
        for (Object amount : loaded.budget.amounts) {
            ConsentInfo offered = (ConsentInfo) amount;
            amounts.add(new ConsentInfo(offered.offset, budget.currency, offered.value, offered.formatted));
        }
        if (indexOf(loaded.budget.amounts, budget) < 0) {
            amounts.add(budget);
        }
        return new AdConfig(new app.core.BudgetConfig(amounts.build(), loaded.budget.minimum, budget.currency, loaded.budget.defaultIndex, loaded.budget.recommendedIndex),
                loaded.duration, loaded.audience, loaded.platforms);
    }

    /** The index of the amount offered that equals the budget; -1 for none. */
    private static int indexOf(java.util.List amounts, ConsentInfo budget) {
        for (int i = 0; i < amounts.size(); i++) {
            ConsentInfo offered = (ConsentInfo) amounts.get(i);
            if (offered.value * budget.offset == budget.value * offered.offset) {
                return i;
            }
        }
        return -1;
    }

    /** Runs the ad for the days when the config allows that many; false and no change when not. */
    public boolean setDuration(int days) {
        AdConfig loaded = config.getValue();
        if (days < loaded.duration.minimumDays || days > loaded.duration.maximumDays) {
            return false;
        }
        durationDays = days;
        return true;
    }

    /** The budget offered at the index, in the config's currency. */
    public ConsentInfo budgetAt(int index) {
        return (ConsentInfo) config.getValue().budget.amounts.get(index);
    }

    /** Saves the content, the chosen daily budget and the days into the session's draft. */
    public void save() {
        AdDraft draft = session.stateHolder.draftSource.current();
        draft.content = content;
        draft.dailyBudget = budgetAt(budgetIndex);
        draft.currency = config.getValue().budget.currency;
        draft.durationDays = durationDays;
        draft.geoLocations = geoLocations;
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }

    /**
     * The ad's own audience, made as the initial settings make it on first use (the config's
     * ages), targeting the places chosen here.
     */
    public void prepareAudience() {
        AdConfig loaded = config.getValue();
        if (session.accountInfo == null) {
            ConsentInfo budget = budgetAt(budgetIndex);
            session.accountInfo = new AdAccountInfo((int) budget.value, loaded, null, loaded.audience.country, budget);
        }
        if (session.accountInfo.audience == null) {
            session.accountInfo.audience = new AudienceDetails("DEFAULT", null, null, loaded.audience.minimumAge, loaded.audience.maximumAge, 0);
        }
        session.accountInfo.audience.locations = new GeoLocationList(geoLocations);
    }

    /** The audience list's choice is the ad's: the places of the saved audience targeted, or of its own. */
    public void applyAudience() {
        AudienceDetails audience = session.target != null ? session.target : session.accountInfo.audience;
        geoLocations = new ArrayList(audience.locations.items);
    }
}
