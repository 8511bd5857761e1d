/*
 * Parses the update_ad response: the id of data.edit_boosted_component becomes an UpdateAdResult
 * in a NavigateAction. JSONException and IllegalStateException both turn into a DismissAction with
 * 33, so any kind of failed lookup gives the same dismiss outcome.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateAdParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final ResponseHelper responseHelper;
    public final LwiAnalytics lwiAnalytics;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            // keeps the checked JSONException handler reachable for the compiler
            if (false) {
                throw (JSONException) null;
            }
            // The lookups run from the inside out: data is fetched first, then
            // edit_boosted_component, then its id. A failure at any step skips the rest.
            String id = JsonFieldReader.requireString("id", Assertions.getObject("edit_boosted_component", Assertions.requireObject("data", jSONObject)));
            return NavigateAction.of(new UpdateAdResult(id));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 33);
        } catch (IllegalStateException e2) {
            return DismissAction.fromError(e2, jSONObject, 33);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "update_ad";
    }

    public UpdateAdParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
