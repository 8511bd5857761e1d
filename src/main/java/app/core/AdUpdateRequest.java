package app.core;

import android.app.Application;

import androidx.lifecycle.LiveData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends an edited ad for review: its boost id and what was edited of its own settings (the daily
 * budget, the days) to the ads server's edit document, read by {@link UpdateAdParser}; the live data gets the edited ad's
 * id as a success, or the failure (stage 31).
 */
public class AdUpdateRequest implements ReviewLauncher {
    /** The document that edits a running ad: variables.input holds boost_id and budget. */
    public static final long UPDATE_AD = 6112309145823567L;

    public final ResponseHelper responseHelper;

    public AdUpdateRequest(Application application) {
        this.responseHelper = new ResponseHelper(new PageDataSource(application));
    }

    /** The edited ad's own budget and days, as the ads server held them when the hub opened; null until they are loaded. */
    public ConsentInfo ownBudget;
    public int ownDays;

    /**
     * The hub's settings for the edited ad: the loaded settings (country, budgets offered) with the
     * ad's own budget and days, read from its details on the ads server; the loaded settings alone
     * when the details cannot be had.
     */
    public MutableLiveDataValue ownSettings(AdSession session, Object loaded) {
        if (!(loaded instanceof ProfileEvent)) {
            return FutureFactory.immediate(loaded);
        }
        AdAccountInfo settings = (AdAccountInfo) ((ProfileEvent) loaded).value;
        ManageAdsDetailsHandler parser = new ManageAdsDetailsHandler(new AdsLogger(), new AdsLocale(), new PerfLogger(), responseHelper);
        MutableLiveDataValue details = (MutableLiveDataValue) new BoostSettingsMapper(new AdActionHandler(parser), session, null, 0,
                Long.parseLong(session.editedBoostId)).apply(ProfileEvent.of(null));
        return FlowCollector.chain(result -> {
            BudgetInfo budget = result instanceof ProfileEvent ? ((AdDetails) ((ProfileEvent) result).value).budget : null;
            if (budget == null) {
                return loaded;
            }
            ownBudget = new ConsentInfo(budget.budget.offset, budget.budget.currency, budget.budget.value, budget.budget.formatted);
            ownBudget.countryCode = settings.countryCode;
            ownDays = budget.durationInDays;
            AdAccountInfoBuilder own = settings.toBuilder();
            own.consent = ownBudget;
            own.amount = (int) ownBudget.value;
            own.currency = ownBudget.currency;
            AdAccountInfo ownSettings = own.build();
            session.setSettings(ownSettings);
            session.stateHolder.draftSource.current().durationDays = ownDays;
            return ProfileEvent.fromAccountInfo(ownSettings);
        }, details);
    }

    /**
     * Sends what was edited of the ad's own settings (its budget, its days) for review; with
     * nothing edited, or the ad's own settings unknown, nothing is sent and the ad runs on as it is.
     */
    @Override
    public LiveData launch(AdsSession session, PerfTraceImpl trace) {
        try {
            JSONObject input = new JSONObject().put("boost_id", ((AdSession) session).editedBoostId);
            // The settings page keeps the budget it shows, the one chosen in its budget sheet, on the session.
            ConsentInfo budget = session.budget != null ? session.budget : session.accountInfo == null ? null : session.accountInfo.consent;
            if (ownBudget != null && budget != null && (budget.value != ownBudget.value || !java.util.Objects.equals(budget.currency, ownBudget.currency))) {
                input.put("budget", new JSONObject().put("value", budget.value).put("offset", budget.offset).put("currency", budget.currency));
            }
            int days = ((AdSession) session).stateHolder.draftSource.current().durationDays;
            if (ownBudget != null && days > 0 && days != ownDays) {
                input.put("duration_in_days", days);
            }
            if (input.length() == 1) {
                return FutureFactory.immediate(ProfileEvent.of(((AdSession) session).editedBoostId));
            }
            GraphRequestHelper builder = GraphRequestHelper.createWithVariable(input, "input", new JSONObject());
            builder.parser = new UpdateAdParser(new LwiAnalytics(), new CurrencyFormatter(), responseHelper);
            builder.docId = UPDATE_AD;
            return FlowCollector.chain(outcome -> outcome instanceof NavigateAction ? ProfileEvent.of(((NavigateAction) outcome).value)
                    : AdsEvent.of(((DismissAction) outcome).cause, 31, 33), responseHelper.parse(GraphRequestHelper.build(null, builder), trace));
        } catch (JSONException e) {
            return FutureFactory.immediate(AdsEvent.of(e, 31, 33));
        }
    }
}
