/*
 * Parses the fetch_wa_ad_account_info response into a WaAccountInfo. parseResponse reads
 * data.xwa_default_wa_ad_account_info and builds a WaAccountDisplayInfo from its disabled texts,
 * appeal flag and help link. It then builds an AppealInfo from ad_account.account_appeal_info and
 * combines both with the legacy account id, email and disabled flag. Only JSONException is caught;
 * it becomes a DismissAction with 26.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class FetchWaAdAccountInfoParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final ResponseHelper responseHelper;
    public final LwiAnalytics lwiAnalytics;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            JSONObject dataObject = Assertions.requireObject("data", jSONObject);
            JSONObject accountInfo = Assertions.getObject("xwa_default_wa_ad_account_info", dataObject);
            // email, disabled_title and disabled_reason_text are optional and fall back to null.
            // help_centre_link and is_waa_appealable below are required and throw JSONException
            // when missing.
            String email = JsonFieldReader.optString("email", null, accountInfo);
            // is_disabled defaults to false when absent, following org.json's optBoolean.
            boolean optBoolean = accountInfo.optBoolean("is_disabled");
            String disabledTitle = JsonFieldReader.optString("disabled_title", null, accountInfo);
            String disabledReasonText = JsonFieldReader.optString("disabled_reason_text", null, accountInfo);
            String string = accountInfo.getString("help_centre_link");
            boolean appealable = accountInfo.getBoolean("is_waa_appealable");
            Assertions.checkNotNull(string);
            WaAccountDisplayInfo waAccountDisplayInfo = new WaAccountDisplayInfo(disabledTitle, disabledReasonText, appealable, string);
            JSONObject adAccount = accountInfo.getJSONObject("ad_account");
            String string2 = adAccount.getString("legacy_account_id");
            // ad_account, its legacy_account_id and its account_appeal_info are all required here,
            // unlike the create-appeal parser, which tolerates a missing ad_account.
            JSONObject appealInfoObject = adAccount.getJSONObject("account_appeal_info");
            FileUtils.checkNotNullObject(appealInfoObject);
            String string3 = appealInfoObject.getString("appeal_status");
            // A missing appeal_timestamp reads as 0, so an appeal with a status but no time still
            // parses.
            long optLong = appealInfoObject.optLong("appeal_timestamp");
            Assertions.checkNotNull(string3);
            AppealInfo appealInfo = new AppealInfo(string3, optLong);
            Assertions.checkNotNull(string2);
            return NavigateAction.of(new WaAccountInfo(appealInfo, waAccountDisplayInfo, string2, email, optBoolean));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 26);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "fetch_wa_ad_account_info";
    }

    public FetchWaAdAccountInfoParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
