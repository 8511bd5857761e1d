/*
 * Reads data.video from a video details response and returns its id, playable URL and
 * width-by-height dimensions as VideoDetails. All four video fields are required, because org.json
 * getString and getInt throw JSONException when a key is missing or has the wrong type, and that
 * yields a DismissAction with code 27.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdVideoUrlHandler implements AdsResponseParser {
   public final AdsLocale context;
   public final ResponseHelper dataStore;
   public final AdsLogger adCache;
   public final PerfLogger resolver;

   public AdVideoUrlHandler(AdsLogger adCache, AdsLocale context, PerfLogger resolver, ResponseHelper dataStore) {
      RequireUtils.checkNotNull4(context, dataStore, adCache, resolver);
      this.context = context;
      this.dataStore = dataStore;
      this.adCache = adCache;
      this.resolver = resolver;
   }

   @Override
   public String getName() {
      return "ad_video_url_details";
   }

   @Override
   public Outcome parse(RequestInfo requestInfo, JSONObject response) {
      Checks2.checkRange(response, 1);

      try {
         JSONObject videoJson = response.getJSONObject("data").getJSONObject("video");
         String videoId = videoJson.getString("id");
         String playableUrl = videoJson.getString("playable_url");
         int width = videoJson.getInt("width");
         int height = videoJson.getInt("height");
         // Example: width 720 and height 1280 become Dimensions(720, 1280), width first.
         Dimensions dimensions = new Dimensions(width, height);
         Checks2.checkNotNull(videoId);
         Checks2.checkNotNull(playableUrl);
         return NavigateAction.create(new VideoDetails(dimensions, videoId, playableUrl));
      } catch (JSONException e) {
         return DismissAction.create(e, response, 27);
      }
   }
}
