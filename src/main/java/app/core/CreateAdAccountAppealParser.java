/*
 * Parses the create_ad_account_appeal response into an AdAccountAppealResult that holds the appeal
 * status and timestamp. parseResponse walks data.xfb_alr_ad_account_appeal_create, requires a true
 * success flag and an account_appeal_info object under ad_account, and returns a NavigateAction.
 * JSON errors and IllegalStateException both become a DismissAction tagged 25.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreateAdAccountAppealParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final ResponseHelper responseHelper;
    public final LwiAnalytics lwiAnalytics;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            JSONObject dataObject = Assertions.requireObject("data", jSONObject);
            JSONObject appealCreate = dataObject.getJSONObject("xfb_alr_ad_account_appeal_create");
            boolean success = appealCreate.getBoolean("success");
            JSONObject adAccount = appealCreate.optJSONObject("ad_account");
            // A missing ad_account collapses to a null appeal info here, so the second check below
            // reports it instead of a JSONException.
            JSONObject appealInfoObject = adAccount == null ? null : adAccount.optJSONObject("account_appeal_info");
            // The success flag is checked first: {"success": false} fails with "unable to create"
            // even when appeal info is present.
            if (!success) {
                throw CommonUtils.newIllegalStateException("unable to create");
            }
            if (appealInfoObject == null) {
                throw CommonUtils.newIllegalStateException("Required field account_appeal_info was null");
            }
            String string = appealInfoObject.getString("appeal_status");
            // appeal_timestamp is optional; org.json's optLong gives 0 when it is absent or not
            // numeric, so an appeal with a status but no time still parses.
            long optLong = appealInfoObject.optLong("appeal_timestamp");
            Assertions.checkNotNull(string);
            return NavigateAction.of(new AdAccountAppealResult(new AppealInfo(string, optLong), success));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 25);
        } catch (IllegalStateException e2) {
            return DismissAction.fromError(e2, jSONObject, 25);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "create_ad_account_appeal";
    }

    public CreateAdAccountAppealParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
