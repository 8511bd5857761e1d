/*
 * Parses the wa_ad_account_onboarding_data response into a WaOnboardingData carrying an optional
 * WaEmailInfo. data is required, while its wa_ad_account_onboarding_data object may be absent. A
 * JSONException becomes a DismissAction with 19.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class WaAdAccountOnboardingDataParser implements ResponseParser {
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
            // optJSONObject returns null for a missing or non-object value, which leaves
            // waEmailInfo null instead of failing.
            JSONObject optJSONObject = Assertions.requireObject("data", jSONObject).optJSONObject("wa_ad_account_onboarding_data");
            WaEmailInfo waEmailInfo = null;
            if (optJSONObject != null) {
                // Once the object exists, email is required: {"wa_ad_account_onboarding_data": {}}
                // fails the whole parse, while an absent object succeeds with no email info.
                String email = JsonFieldReader.requireString("email", optJSONObject);
                waEmailInfo = new WaEmailInfo(email);
            }
            return NavigateAction.of(new WaOnboardingData(waEmailInfo));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 19);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "wa_ad_account_onboarding_data";
    }

    public WaAdAccountOnboardingDataParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
