package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ads server's check of an e-mailed code: the client that runs it and the parser of its
 * reply, whether the code was right (with the nonce that proves it) or the reason it was refused.
 */
public class CodeSubmitClient implements ResponseParser {
    /** The document that checks the code; its variables.data holds email, code and silent_nonce. */
    public static final long VERIFY_EMAIL_CODE = 5718180654942177L;

    public final Object executor;
    /** The source of the ads session the request is sent under. */
    public final Object sessionSource;
    public final GraphRequestRunner runner;

    public CodeSubmitClient(GraphRequestRunner runner) {
        this.executor = null;
        this.sessionSource = null;
        this.runner = runner;
    }

    @Override
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject response) {
        try {
            JSONObject result = response.getJSONObject("data").getJSONObject("wa_ad_account_verify_email_code");
            String nonce = JsonFieldReader.optString("nonce", null, result);
            return NavigateAction.of(new VerifyNonceResponse(result.getBoolean("success"),
                    nonce == null ? null : new VerifyNonceResponse.Data(nonce), JsonFieldReader.optString("failure_reason", null, result)));
        } catch (JSONException e) {
            return DismissAction.fromError(e, response, 25);
        }
    }

    @Override
    public String getOperationName() {
        return "wa_ad_account_verify_email_code";
    }
}
