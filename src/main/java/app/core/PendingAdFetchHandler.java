/*
 * Parses a saved draft ad from data.ctwa.ctwa_draft.view_ad.spec into PendingAdDetails. After
 * reading the account, schedule, duration, audience and budget from the spec, parse turns each ad
 * slot into a media item whose image keeps the slot's image URL and whose text is the slot's text.
 * A JSONException at any step gives a DismissAction with code 35.
 */
package app.core;

import android.graphics.Rect;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PendingAdFetchHandler extends NHolder implements AdsResponseParser {
   public final AdsLocale context;
   public final ResponseHelper dataStore;
   public final AdsLogger adCache;
   public final SpanProvider spanProvider;
   public final RectProvider rectProvider;
   public final Navigator itemStore;
   public final InitialAdSettingsProvider listStore;
   /** The fetch of the pending ad (AdGroupActionStep 17): its client, session source and executor. */
   public GraphClient client;
   public Object sessionSource;
   public Object executor;

   public PendingAdFetchHandler(Navigator itemStore, InitialAdSettingsProvider listStore, SpanProvider spanProvider, AdsLogger adCache, RectProvider rectProvider, AdsLocale context, ResponseHelper dataStore) {
      RequireUtils.checkNotNull3(context, dataStore, adCache);
      NullChecks.checkNotNull2(rectProvider, itemStore);
      this.context = context;
      this.dataStore = dataStore;
      this.adCache = adCache;
      this.spanProvider = spanProvider;
      this.rectProvider = rectProvider;
      this.itemStore = itemStore;
      this.listStore = listStore;
   }

   @Override
   public String getName() {
      return "fetch_pending_ad";
   }

   @Override
   public Outcome parse(RequestInfo requestInfo, JSONObject response) {
      Checks2.checkRange(response, 1);

      try {
         AdsLocale locale = this.context;
         JSONObject spec = Checks2.getRequiredObject("spec",
            response.getJSONObject("data")
            .getJSONObject("ctwa")
            .getJSONObject("ctwa_draft")
            .getJSONObject("view_ad"));
         AdSpecs adSpecs = AdSpecParser.parseList(spec);
         Checks2.checkRange(spec, 0);
         AdAccount adAccount = AdAccount.parse(locale, spec.getJSONObject("ad_account"));
         AdSchedule schedule = AdSpecParser.parseSchedule(spec);
         // duration_in_days is required and read with getInt, so a missing or non-numeric value
         // throws JSONException.
         int durationInDays = spec.getInt("duration_in_days");
         JSONObject audienceJson = spec.getJSONObject("audience");
         Audience audience = Audience.parse(
            locale, JsonFieldReader.getString("audience_option", audienceJson), audienceJson
         );
         ConsentInfo budget = ConsentInfo.parse("budget", spec);
         ListBuilder mediaBuilder = ImmutableItemList.builder();
         Iterator iterator = adSpecs.elementIterator();

         // The loop follows the ad specs in their own order, so media items match slots one to
         // one.
         while(iterator.hasNext()) {
            AdSlot slot = (AdSlot)iterator.next();
            String imageUrl = slot.imageUrl;
            // Every image gets the fixed size "350*450" and an empty Rect rather than values from
            // the slot; only the URL and text vary per slot.
            Dimensions dimensions = Dimensions.parse("350*450");
            Rect rect = ArrayListFactory.emptyRect();
            ImageDraft image = new ImageDraft(rect, dimensions, imageUrl, null, null, false);
            String text = slot.text;
            // The middle argument is an empty string for every item, and the slot text goes last.
            mediaBuilder.addElement(new MediaItemWithText(image, "", text));
         }

         // ListBuilder.buildFrom turns the builder into the ImmutableItemList passed to
         // PendingAdDetails.
         ImmutableItemList media = ListBuilder.buildFrom(mediaBuilder);
         Checks2.checkNotNull(budget);
         return NavigateAction.create(new PendingAdDetails(media, adAccount, audience, budget, schedule, durationInDays));
      } catch (JSONException e) {
         return DismissAction.create(e, response, 35);
      }
   }
}
