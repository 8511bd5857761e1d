/*
 * Parses the wa_ad_account_send_email_verification_code response into an EmailVerificationResult.
 * When email_sent is true the result is the shared EmailSentResult.INSTANCE; otherwise it is an
 * EmailFailureResult carrying failure_reason. The result goes out in a NavigateAction, and a
 * JSONException becomes a DismissAction with 20.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class WaAdAccountSendEmailVerificationCodeParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final ResponseHelper responseHelper;
    public final LwiAnalytics lwiAnalytics;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        EmailVerificationResult emailVerificationResult;
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            JSONObject dataObject = Assertions.requireObject("data", jSONObject);
            JSONObject sendResult = dataObject.getJSONObject("wa_ad_account_send_email_verification_code");
            // email_sent is required: getBoolean throws JSONException when it is missing or not a
            // boolean. org.json also accepts the strings "true" and "false" here.
            if (sendResult.getBoolean("email_sent")) {
                emailVerificationResult = EmailSentResult.INSTANCE;
            } else {
                // failure_reason is read only on the failure branch, so a sent email never needs
                // one.
                String failureReason = JsonStringReader.readString("failure_reason", sendResult, false);
                emailVerificationResult = new EmailFailureResult(failureReason);
            }
            return NavigateAction.of(emailVerificationResult);
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 20);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "wa_ad_account_send_email_verification_code";
    }

    public WaAdAccountSendEmailVerificationCodeParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
