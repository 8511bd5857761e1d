package app.core;

import android.app.Application;

import androidx.lifecycle.LiveData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends an edited ad for review: its boost id and the session's settings (the daily budget) to the
 * ads server's edit document, read by {@link UpdateAdParser}; the live data gets the edited ad's
 * id as a success, or the failure (stage 31).
 */
public class AdUpdateRequest implements ReviewLauncher {
    /** The document that edits a running ad: variables.input holds boost_id and budget. */
    public static final long UPDATE_AD = 6112309145823567L;

    public final ResponseHelper responseHelper;

    public AdUpdateRequest(Application application) {
        this.responseHelper = new ResponseHelper(new PageDataSource(application));
    }

    @Override
    public LiveData launch(AdsSession session, PerfTraceImpl trace) {
        try {
            JSONObject input = new JSONObject().put("boost_id", ((AdSession) session).editedBoostId);
            ConsentInfo budget = session.accountInfo == null ? null : session.accountInfo.consent;
            if (budget != null) {
                input.put("budget", new JSONObject().put("value", budget.value).put("offset", budget.offset).put("currency", budget.currency));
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
