package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the e-mail code, then runs the next step (AdsPublishStep 25): once the ads server has
 * e-mailed the code, it reads back the onboarding data the server keeps for the session.
 */
public class IsHolder {
    /** Has the ads server e-mail a code to variables.data.email, tied to data.silent_nonce. */
    public static final long SEND_EMAIL_VERIFICATION_CODE = 6457392018264417L;
    /** The onboarding data (the e-mail being onboarded) the ads server keeps for variables.silent_nonce. */
    public static final long ONBOARDING_DATA = 6093741185520736L;

    public final SessionStep session;
    public final ResponseHelper client;

    public IsHolder(SessionStep session) {
        this.session = session;
        this.client = null;
    }

    public IsHolder(ResponseHelper client) {
        this.session = this::loadOnboardingData;
        this.client = client;
    }

    /**
     * Asks the ads server to e-mail a code to the address, under a new silent nonce that the
     * session keeps for the code's check; the live data gets the e-mail's result.
     */
    public AsyncOperation create(AdSession session, PerfTraceImpl trace, String email) {
        session.silentNonce = java.util.UUID.randomUUID().toString();
        try {
            GraphRequestHelper builder = GraphRequestHelper.createWithVariable(
                    new JSONObject().put("email", email).put("silent_nonce", session.silentNonce), "data", new JSONObject());
            GraphRequestHelper.configure(builder, new WaAdAccountSendEmailVerificationCodeParser(new LwiAnalytics(), new CurrencyFormatter(), client),
                    builder.variables, SEND_EMAIL_VERIFICATION_CODE);
            return AdsPublishStep.chainStep(client.parse(GraphRequestHelper.build(null, builder), trace), session, this, 25);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The onboarding data of the session's silent nonce, as an ads result. */
    public AsyncOperation loadOnboardingData(AdSession session) {
        try {
            GraphRequestHelper builder = GraphRequestHelper.createWithVariable(session.silentNonce, "silent_nonce", new JSONObject());
            GraphRequestHelper.configure(builder, new WaAdAccountOnboardingDataParser(new LwiAnalytics(), new CurrencyFormatter(), client),
                    builder.variables, ONBOARDING_DATA);
            return Checks2.requireOr(client.parse(GraphRequestHelper.build(null, builder), null), null, this, 9);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
