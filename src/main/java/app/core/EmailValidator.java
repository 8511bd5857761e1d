package app.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * E-mail addresses of an ad account: the check of an address's form, the request that keeps a new
 * address as the account's e-mail (the upsert of its onboarding data on the ads server), and the
 * message shown for an address refused.
 */
public class EmailValidator implements ErrorMessageFormatter {
    /** The document that keeps the account's onboarding data: variables.input.email. */
    public static final long UPSERT_ONBOARDING_DATA = 7412065897311840L;

    public final ResponseHelper loader;
    public final String message;

    public EmailValidator(ResponseHelper loader) {
        this.loader = loader;
        this.message = null;
    }

    public EmailValidator(String message) {
        this.loader = null;
        this.message = message;
    }

    /** True for an address of the form name@domain.tld. */
    public static boolean isValid(String address) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(address).matches();
    }

    /** Keeps the address as the session's ad account's e-mail; the live data gets the parsed outcome. */
    public AsyncOperation create(AdsSession session, Object trace, String email) {
        try {
            GraphRequestHelper builder = new GraphRequestHelper();
            GraphRequestHelper.configure(builder, new WaAdAccountUpsertOnboardingDataParser(new LwiAnalytics(), new CurrencyFormatter(), loader),
                    new JSONObject().put("input", new JSONObject().put("email", email)), UPSERT_ONBOARDING_DATA);
            return loader.load(GraphRequestHelper.build(null, builder), null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message of an address refused. */
    @Override
    public String format(Context context, Object formatter) {
        return message;
    }
}
