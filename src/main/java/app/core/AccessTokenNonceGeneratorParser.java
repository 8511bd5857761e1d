/*
 * Turns the response of the access_token_nonce_generator operation into an outcome. parseResponse
 * reads data.xwa_wa_smb_send_silent_nonce and wraps its nonce_sent flag and optional
 * failure_reason in a NonceResult inside a NavigateAction. Any JSONException becomes a
 * DismissAction built from the error, the raw response and the number 36.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessTokenNonceGeneratorParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final ResponseHelper responseHelper;
    public final NonceSource nonceSource;
    public final LwiAnalytics lwiAnalytics;
    /** The client the request is sent with and the one it is parsed in: the response helper's. */
    public final Object graphQlClient;
    /**
     * The constructor sets this to the same responseHelper.client reference as graphQlClient, and
     * both fields are final, so they always hold one object.
     */
    public final Object parserContext;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            JSONObject nonceObject = jSONObject.getJSONObject("data").getJSONObject("xwa_wa_smb_send_silent_nonce");
            boolean nonceSent = nonceObject.getBoolean("nonce_sent");
            // failure_reason may be absent; the null fallback leaves it null in the result instead
            // of failing. nonce_sent is different: getBoolean throws JSONException when it is
            // missing.
            String failureReason = JsonFieldReader.optString("failure_reason", null, nonceObject);
            return NavigateAction.of(new NonceResult(nonceSent, failureReason));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 36);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "access_token_nonce_generator";
    }

    public AccessTokenNonceGeneratorParser(NonceSource nonceSource, LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkParamsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.nonceSource = nonceSource;
        this.lwiAnalytics = lwiAnalytics;
        this.graphQlClient = responseHelper.client;
        this.parserContext = responseHelper.client;
    }
}
