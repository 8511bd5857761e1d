package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the onboarding data that an upsert returns: its e-mail, when one is kept. */
public final class OnboardingDataMapper {
    public static WaOnboardingData fromJson(JSONObject data) throws JSONException {
        JSONObject upserted = data.getJSONObject("wa_ad_account_upsert_onboarding_data");
        String email = JsonStringReader.readString("email", upserted, false);
        return new WaOnboardingData(email == null ? null : new WaEmailInfo(email));
    }
}
