/*
 * Turns an access token exchange response into a result holding the access token and two session
 * cookies. parse reads data.whatsapp_native_ads_access_token_exchange, decodes its session_cookies
 * string as a JSON array, and uses findCredential to pick the "c_user" and "xs" entries. Success
 * needs all three values and an empty or absent failure_reason. Every other path, including
 * malformed JSON, ends in a DismissAction with code 31.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccessTokenExchangeHandler implements AdsResponseParser {
   public final AdsLocale context;
   public final ResponseHelper dataStore;
   public final AdsLogger adCache;

   public AccessTokenExchangeHandler(AdsLogger adCache, AdsLocale context, ResponseHelper dataStore) {
      RequireUtils.checkNotNull3(context, dataStore, adCache);
      this.context = context;
      this.dataStore = dataStore;
      this.adCache = adCache;
   }

   // Converts the first cookie with the given name, if any
   public static final Credential findCredential(String name, List cookies) {
      // The do-while advances until an entry's name equals the requested name. Running out of
      // entries sets match to null, so an empty list and a list without the name both return null,
      // and a later duplicate is never reached.
      Credential credential = null;
      if (cookies != null) {
         Iterator iterator = cookies.iterator();
         Object match;
         do {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }
            match = iterator.next();
         } while (!Checks2.areEqual(((CookieEntry)match).name, name));

         CookieEntry cookie = (CookieEntry)match;
         if (cookie != null) {
            credential = CookieConverter.convert(cookie);
         }
         return credential;
      }

      return credential;
   }

   @Override
   public String getName() {
      return "access_token_exchange";
   }

   @Override
   public Outcome parse(RequestInfo requestInfo, JSONObject response) {
      Checks2.checkRange(response, 1);

      try {
         JSONObject exchange = Checks2.getRequiredObject(
            "whatsapp_native_ads_access_token_exchange", Checks2.getObject("data", response)
         );
         String accessToken = JsonFieldReader.getStringOrDefault("access_token", null, exchange);
         String sessionCookies = JsonFieldReader.getStringOrDefault("session_cookies", null, exchange);
         if (sessionCookies == null) {
            throw ArrayListFactory.illegalState("unable to create");
         }

         // The session_cookies field holds JSON array text, so it is read as a plain string first
         // and then parsed into a JSONArray for CookieParser.
         List cookies = CookieParser.parse(new JSONArray(sessionCookies));
         Credential userCookie = findCredential("c_user", cookies);
         Credential sessionCookie = findCredential("xs", cookies);
         String failureReason = JsonFieldReader.getStringOrDefault("failure_reason", null, exchange);
         // Example: failure_reason "" with a token and both cookies present succeeds, while a
         // missing "xs" cookie falls through to the throw below.
         if ((failureReason == null || failureReason.length() == 0)
               && accessToken != null && userCookie != null && sessionCookie != null) {
            return NavigateAction.create(new AdGroupSpecsResult(userCookie, sessionCookie, accessToken));
         }

         throw ArrayListFactory.illegalState("unable to create");
      } catch (Exception e) {
         return DismissAction.create(e, response, 31);
      }
   }
}
