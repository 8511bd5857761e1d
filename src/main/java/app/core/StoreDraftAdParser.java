/*
 * Parses the store_draft_ad response: the id of data.upsert_ads_ctwa_draft, read through
 * DraftUtils.getStringValue, becomes a StoredDraftResult in a NavigateAction. A missing data or
 * upsert_ads_ctwa_draft object makes getJSONObject throw JSONException, which becomes a
 * DismissAction with 34.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoreDraftAdParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final ResponseHelper responseHelper;
    public final LwiAnalytics lwiAnalytics;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            // getJSONObject requires both objects; only the id read is left to DraftUtils.
            String draftId = DraftUtils.getStringValue("id", jSONObject.getJSONObject("data").getJSONObject("upsert_ads_ctwa_draft"));
            return NavigateAction.of(new StoredDraftResult(draftId));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 34);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "store_draft_ad";
    }

    public StoreDraftAdParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
