/*
 * Parses the response to storing an email from Google sign-in during onboarding, read from
 * data.xwa_wa_smb_upsert_email_from_google_auth. The required success flag and an optional
 * failure_reason form an AuthOnboardingResult. A missing object or flag gives a DismissAction with
 * code 37.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleAuthOnboardingHandler implements AdsResponseParser {
   public final AdsLocale context;
   public final ResponseHelper dataStore;
   public final NonceSource sessionStore;
   public final AdsLogger adCache;

   public GoogleAuthOnboardingHandler(NonceSource sessionStore, AdsLogger adCache, AdsLocale context, ResponseHelper dataStore) {
      RequireUtils.requireNotNull3(context, dataStore, adCache);
      this.context = context;
      this.dataStore = dataStore;
      this.sessionStore = sessionStore;
      this.adCache = adCache;
   }

   @Override
   public String getName() {
      return "google_auth_onboarding";
   }

   @Override
   public Outcome parse(RequestInfo requestInfo, JSONObject response) {
      Checks2.checkRange(response, 1);

      try {
         JSONObject jsonObject = response.getJSONObject("data")
            .getJSONObject("xwa_wa_smb_upsert_email_from_google_auth");
         boolean success = jsonObject.getBoolean("success");
         // Example: {"success": false, "failure_reason": "X"} yields AuthOnboardingResult(false,
         // "X"), while a body with only success true leaves the reason null.
         String failureReason = JsonFieldReader.getStringOrDefault("failure_reason", null, jsonObject);
         return NavigateAction.create(new AuthOnboardingResult(success, failureReason));
      } catch (JSONException e) {
         return DismissAction.create(e, response, 37);
      }
   }
}
