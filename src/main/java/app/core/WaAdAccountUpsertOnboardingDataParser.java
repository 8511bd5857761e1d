/*
 * Parses the wa_ad_account_upsert_onboarding_data response by handing the whole data object to
 * OnboardingDataMapper.fromJson and returning its result in a NavigateAction. A JSONException
 * raised while reading becomes a DismissAction built from the error, the raw response and 21.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class WaAdAccountUpsertOnboardingDataParser implements ResponseParser {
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
            // Only the presence of data is checked here; any deeper fields are left to
            // OnboardingDataMapper, which receives data itself rather than a nested object.
            return NavigateAction.of(OnboardingDataMapper.fromJson(Assertions.requireObject("data", jSONObject)));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 21);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "wa_ad_account_upsert_onboarding_data";
    }

    public WaAdAccountUpsertOnboardingDataParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
