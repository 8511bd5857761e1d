/*
 * Shared parse logic for three boosted component actions, chosen by the runtime subclass.
 * ApplyUserAction reads apply_user_action_for_ctwa_alert into a code and an optional message.
 * ResumeAction reads resume_boosted_component, any other subclass reads pause_boosted_component,
 * and these last two yield an id and a boosting status from spec. Each branch maps JSON failures
 * to its own dismiss code: 18, 12 or 11.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BoostedComponentActionHandler implements AdsResponseParser {
   public final ResponseHelper dataStore;
   public final AdsLocale context;
   public final AdsLogger adCache;

   public BoostedComponentActionHandler(AdsLogger adCache, AdsLocale context, ResponseHelper dataStore) {
      this.dataStore = dataStore;
      this.context = context;
      this.adCache = adCache;
   }

   @Override
   public Outcome parse(RequestInfo requestInfo, JSONObject response) {
      try {
         // A response without a data object is caught by the outer handler below, which picks the
         // same dismiss code the subclass branch would have used.
         JSONObject data = response.getJSONObject("data");
         if (this instanceof ApplyUserAction) {
            Checks2.checkRange(data, 0);
            try {
               JSONObject result = Checks2.getObject("apply_user_action_for_ctwa_alert", data);
               int code = result.getInt("code");
               String message = JsonFieldReader.getStringOrDefault("message", null, result);
               return NavigateAction.create(new ApplyUserActionResult(code, message));
            } catch (JSONException e) {
               return DismissAction.create(e, data, 18);
            }
         }

         if (this instanceof ResumeAction) {
            try {
               // The helpers below do not declare JSONException; this keeps the catch legal
               if (false) {
                  throw (JSONException) null;
               }
               Checks2.checkRange(data, 0);
               JSONObject result = Checks2.getRequiredObject("resume_boosted_component", data);
               String id = JsonFieldReader.getString("id", result);
               String boostingStatus = JsonFieldReader.getString(
                  "boosting_status", Checks2.getRequiredObject("spec", result)
               );
               return NavigateAction.create(new BoostedComponentResult(id, boostingStatus));
            } catch (JSONException e) {
               // The resume and pause branches print the stack trace and pass null instead of the
               // exception, reporting against data rather than the full response.
               e.printStackTrace();
               return DismissAction.create(null, data, 12);
            }
         }

         // Every subclass that is neither ApplyUserAction nor ResumeAction reaches this block, so
         // it is parsed as a pause response.
         try {
            // The helpers below do not declare JSONException; this keeps the catch legal
            if (false) {
               throw (JSONException) null;
            }
            Checks2.checkRange(data, 0);
            JSONObject result = Checks2.getRequiredObject("pause_boosted_component", data);
            String id = JsonFieldReader.getString("id", result);
            String boostingStatus = JsonFieldReader.getString(
               "boosting_status", Checks2.getRequiredObject("spec", result)
            );
            return NavigateAction.create(new BoostedComponentResult(id, boostingStatus));
         } catch (JSONException e) {
            e.printStackTrace();
            return DismissAction.create(null, data, 11);
         }
      } catch (JSONException e) {
         return DismissAction.create(e, response, this instanceof ApplyUserAction ? 18 : this instanceof ResumeAction ? 12 : 11);
      }
   }
}
