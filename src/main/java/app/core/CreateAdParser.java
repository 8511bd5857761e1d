/*
 * Parses the create_ad response by reading data.create_boosted_component: its id and the
 * boosting_status inside its spec become a BoostedAdResult wrapped in a NavigateAction. A
 * JSONException from any of these lookups becomes a DismissAction built from the error, the raw
 * response and the number 3.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreateAdParser implements ResponseParser {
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
            JSONObject boostedComponent = Assertions.getObject("create_boosted_component", Assertions.requireObject("data", jSONObject));
            String id = JsonFieldReader.requireString("id", boostedComponent);
            // The status comes from the nested spec object, so a component without spec fails the
            // whole parse even when id is present.
            String boostingStatus = JsonFieldReader.requireString("boosting_status", Assertions.getObject("spec", boostedComponent));
            return NavigateAction.of(new BoostedAdResult(id, boostingStatus));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 3);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "create_ad";
    }

    public CreateAdParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
