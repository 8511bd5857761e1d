/*
 * Parses the create_ad_appeal response. parseResponse takes data.ad_appeal_create.adgroup, maps it
 * with AdAppealMapper, and wraps the mapped AdAppealInfo in an AdAppealSuccess NavigateAction.
 * Missing JSON objects and a mapped record without appeal info both end in a DismissAction with
 * 24.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreateAdAppealParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final ResponseHelper responseHelper;
    public final LwiAnalytics lwiAnalytics;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            JSONObject dataObject = Assertions.requireObject("data", jSONObject);
            JSONObject appealCreate = dataObject.getJSONObject("ad_appeal_create");
            JSONObject adgroup = Assertions.requireObject("adgroup", appealCreate);
            AdAppealInfo adAppealInfo = AdAppealMapper.fromJson(adgroup);
            // The mapper can yield an AdAppealInfo whose appealInfo is null. A success is built
            // only when it is present, and the throw here ends parsing before that.
            if (adAppealInfo.appealInfo == null) {
                throw CommonUtils.newIllegalStateException("Required field appeal_info was null");
            }
            return NavigateAction.of(new AdAppealSuccess(adAppealInfo));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 24);
        } catch (IllegalStateException e2) {
            return DismissAction.fromError(e2, jSONObject, 24);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "create_ad_appeal";
    }

    public CreateAdAppealParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
