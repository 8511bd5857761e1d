/*
 * Builds the full details of an existing boosted ad from data.ctwa.existing_boosted_component.
 * parse reads its parts in a fixed sequence: the spec (ad account, ad specs, schedule, status,
 * budget, audience), the campaign group (id, objective and insight totals summed over nodes),
 * boosting_info (spend, timing, edit rights, error code), the page, alerts with their
 * call-to-action buttons, and budget or duration recommendations. Each part becomes a small value
 * object, and all of them are assembled into one AdDetails. Any JSONException, including those
 * thrown for an unhandled boosting status or malformed alerts, yields a DismissAction with code
 * 15.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ManageAdsDetailsHandler implements AdsResponseParser {
   public final AdsLocale context;
   public final ResponseHelper dataStore;
   public final AdsLogger adCache;
   public final PerfLogger resolver;

   public ManageAdsDetailsHandler(AdsLogger adCache, AdsLocale context, PerfLogger resolver, ResponseHelper dataStore) {
      RequireUtils.checkNotNull4(context, dataStore, adCache, resolver);
      this.context = context;
      this.dataStore = dataStore;
      this.adCache = adCache;
      this.resolver = resolver;
   }

   @Override
   public String getName() {
      return "manage_ads_ads_details";
   }

   @Override
   public Outcome parse(RequestInfo requestInfo, JSONObject response) {
      Checks2.checkRange(response, 1);

      try {
         AdsLocale locale = this.context;
         JSONObject boostedComponent = response.getJSONObject("data")
                  .getJSONObject("ctwa")
                  .getJSONObject("existing_boosted_component");
         JSONObject spec = Checks2.getRequiredObject("spec", boostedComponent);
         Checks2.checkRange(spec, 0);
         // Account, ad specs and schedule are parsed straight from spec by the same helpers that
         // PendingAdFetchHandler uses.
         AdAccount adAccount = AdAccount.parse(locale, spec.getJSONObject("ad_account"));
         ImmutableItemList adSpecs = AdSpecParser.parseList(spec);
         AdSchedule schedule = AdSpecParser.parseSchedule(spec);
         JSONObject campaignGroup = Checks2.getObject("campaign_group", boostedComponent);
         // The campaign group and its ad_insights object are fetched through Checks2.getObject,
         // and the campaign id is a required string.
         String campaignId = campaignGroup.getString("id");
         JSONObject adInsights = Checks2.getObject("ad_insights", campaignGroup);
         String objective = DraftUtils.getStringField("objective", campaignGroup);
         JSONArray insightNodes = adInsights.getJSONArray("nodes");
         // The three counters (reach, clicks and results, in that order) start from a
         // three-element list built around LongUtils.defaultLong() and are read back out by index.
         Long[] initialTotals = new Long[3];
         Long zero = LongUtils.defaultLong();
         initialTotals[0] = zero;
         initialTotals[1] = zero;
         List totals = ListUtils.asListWithLast(zero, initialTotals, 2);
         long reach = NumberUtils.longAt(totals, 0);
         long clicks = NumberUtils.longAt(totals, 1);
         long results = NumberUtils.longAt(totals, 2);
         int nodeCount = insightNodes.length();

         // Sum the insight counters over all nodes
         for(int i = 0; i < nodeCount; ++i) {
            JSONObject node = insightNodes.getJSONObject(i);
            // A null or absent counter on one node is skipped rather than failing. Example: reach
            // values 100, null and 40 across three nodes add 140.
            if (!node.isNull("reach")) {
               reach += JsonFieldReader.getLong("reach", node);
            }

            if (!node.isNull("clicks")) {
               clicks += JsonFieldReader.getLong("clicks", node);
            }

            if (!node.isNull("results")) {
               results += JsonFieldReader.getLong("results", node);
            }
         }

         InsightsTotals insightsTotals = new InsightsTotals(objective, reach, clicks, results);
         JSONObject adCampaigns = campaignGroup.optJSONObject("ad_campaigns");
         JSONArray campaignNodes;
         JSONObject firstCampaign;
         JSONObject adGroups;
         JSONArray adGroupNodes;
         JSONObject firstAdGroup;
         AdAppealInfo appealInfo;
         // Appeal info comes only from the first ad group of the first campaign. If any link in
         // that chain is missing, the result is null instead of an error.
         if (adCampaigns != null && (campaignNodes = adCampaigns.optJSONArray("nodes")) != null
               && (firstCampaign = campaignNodes.optJSONObject(0)) != null
               && (adGroups = firstCampaign.optJSONObject("adgroups")) != null
               && (adGroupNodes = adGroups.optJSONArray("nodes")) != null
               && (firstAdGroup = adGroupNodes.optJSONObject(0)) != null) {
            appealInfo = AdAppealMapper.map(firstAdGroup);
         } else {
            appealInfo = null;
         }

         Checks2.checkNotNull(campaignId);
         CampaignInfo campaignInfo = new CampaignInfo(appealInfo, insightsTotals, campaignId);
         String boostingStatus = spec.getString("boosting_status");
         Checks2.checkNotNull(boostingStatus);
         // If BoostingStatusParser maps a value S to UNKNOWN, parsing stops with a JSONException
         // reading "boosting_status value S is not handled".
         if (Checks2.areEqual(BoostingStatusParser.parse(boostingStatus), "UNKNOWN")) {
            String errorMessage = StringBuilderUtils.appendToString(" is not handled",
                  ArrayListFactory.newStringBuilder().append("boosting_status value ").append(boostingStatus));
            throw new JSONException(errorMessage);
         }

         // The budget amount, budget_type and duration_in_days are all required on spec.
         ConsentInfo budget = ConsentInfo.parse("budget", spec);
         String budgetType = spec.getString("budget_type");
         int durationInDays = spec.getInt("duration_in_days");
         Checks2.checkNotNull(budget);
         Checks2.checkNotNull(budgetType);
         BudgetInfo budgetInfo = new BudgetInfo(budget, budgetType, durationInDays);
         JSONObject audienceJson = spec.getJSONObject("audience");
         Audience audience = Audience.parse(
            locale, JsonFieldReader.getString("audience_option", audienceJson), audienceJson
         );
         JSONObject boostingInfo = Checks2.getObject("boosting_info", boostedComponent);
         // can_viewer_edit, duration_completed_in_days and time_remaining are required in
         // boosting_info, and getBoolean, getInt and getString throw when they are missing.
         boolean canViewerEdit = boostingInfo.getBoolean("can_viewer_edit");
         ConsentInfo spent = ConsentInfo.parse("spent", boostingInfo);
         int durationCompleted = boostingInfo.getInt("duration_completed_in_days");
         String timeRemaining = boostingInfo.getString("time_remaining");
         // Start and stop times arrive in seconds
         long startTime = JsonFieldReader.getLong("start_time", boostingInfo) * 1000L;
         // Example: a start_time of 3600 becomes 3600000.
         long stopTime = JsonFieldReader.getLong("stop_time", boostingInfo) * 1000L;
         JSONObject statusInfo = boostingInfo.optJSONObject("status_info");
         // errorCode stays null unless status_info.issues_info carries a non-empty error_code.
         // optString gives an empty string for an absent key, and the length check turns that into
         // null.
         String errorCode = null;
         if (statusInfo != null) {
            JSONObject issuesInfo = statusInfo.optJSONObject("issues_info");
            if (issuesInfo != null) {
               String code = issuesInfo.optString("error_code");
               if (code != null && code.length() != 0) {
                  errorCode = code;
               }
            }
         }

         Checks2.checkNotNull(spent);
         BoostingStatusInfo boostingStatusInfo = new BoostingStatusInfo(spent, timeRemaining, errorCode, durationCompleted, startTime, stopTime, canViewerEdit);
         // The page is read from context_spec.page and parsed by PageParser.
         PageInfo page = PageParser.parse(Checks2.getObject("page", boostedComponent.getJSONObject("context_spec")));
         // The component id is passed as text, together with the alert id, into every CTA built
         // below.
         long componentId = JsonFieldReader.getLong("id", boostedComponent);
         JSONObject alertWrapper = boostedComponent.optJSONObject("alert_wrapper");
         ArrayList alerts = ArrayListFactory.newArrayList();
         JSONArray alertArray;
         if (alertWrapper != null) {
            alertArray = alertWrapper.getJSONArray("alert");
         } else {
            alertArray = null;
         }

         // Without alert_wrapper there are no alerts. With it, the alert array is mandatory, and
         // each element needs alert_id, title, message and type.
         if (alertArray != null) {
            int alertCount = alertArray.length();

            for(int i = 0; i < alertCount; ++i) {
               JSONObject alertJson = alertArray.getJSONObject(i);
               Checks2.checkNotNull(alertJson);
               Checks2.checkRange(alertJson, 1);
               long alertId = JsonFieldReader.getLong("alert_id", alertJson);
               String title = alertJson.getString("title");
               String message = alertJson.getString("message");
               ArrayList ctas = ArrayListFactory.newArrayList();
               JSONArray ctaArray = alertJson.optJSONArray("cta");
               if (ctaArray != null) {
                  int ctaCount = ctaArray.length();

                  for(int j = 0; j < ctaCount; ++j) {
                     JSONObject ctaJson = ctaArray.getJSONObject(j);
                     Checks2.checkNotNull(ctaJson);
                     String componentIdText = String.valueOf(componentId);
                     String alertIdText = String.valueOf(alertId);
                     Checks2.checkRange(ctaJson, 0);
                     CtaAction cta;
                     // action_type API_CALL builds an ApiCallAction from name and user_action. Any
                     // other value builds a UrlAction that also reads url.
                     if (Checks2.areEqual(ctaJson.getString("action_type"), "API_CALL")) {
                        String name = DraftUtils.getStringField("name", ctaJson);
                        String userAction = DraftUtils.getStringField("user_action", ctaJson);
                        cta = new ApiCallAction(componentIdText, alertIdText, name, userAction);
                     } else {
                        String name = DraftUtils.getStringField("name", ctaJson);
                        String userAction = DraftUtils.getStringField("user_action", ctaJson);
                        String url = DraftUtils.getStringField("url", ctaJson);
                        cta = new UrlAction(componentIdText, alertIdText, name, userAction, url);
                     }

                     ctas.add(cta);
                  }
               }

               String type = alertJson.getString("type");
               Checks2.checkNotNull(title);
               // Only the first two CTAs are kept, as primary and secondary. An alert with zero or
               // one CTA, or with no cta array, fails the whole response.
               if (ctas.size() < 2) {
                  throw new JSONException("alert must carry at least two cta entries");
               }
               CtaAction primaryCta = (CtaAction)ctas.get(0);
               CtaAction secondaryCta = (CtaAction)ctas.get(1);
               Checks2.checkNotNull(message);
               Checks2.checkNotNull(type);
               alerts.add(new LongKeyItem(primaryCta, secondaryCta, title, message, type, alertId));
            }
         }

         String multiAlertTitle;
         String multiAlertMessage;
         if (alertWrapper != null) {
            multiAlertTitle = alertWrapper.optString("multi_alert_title");
            multiAlertMessage = alertWrapper.optString("multi_alert_message");
         } else {
            multiAlertTitle = null;
            multiAlertMessage = null;
         }

         AlertContent alertContent;
         // Example: two alerts need the wrapper's multi_alert_title and multi_alert_message and
         // become one MultiAlertContent, one alert becomes SingleAlertContent, and no alerts leave
         // the alert content null.
         if (alerts.size() > 1) {
            if (multiAlertTitle == null || multiAlertMessage == null) {
               throw new JSONException("multi_alert_title or multi_alert_message cannot be null for alert > 1 ");
            }
            alertContent = new MultiAlertContent(multiAlertTitle, multiAlertMessage, alerts);
         } else if (alerts.size() == 1) {
            Object firstAlert = alerts.get(0);
            Checks2.requireNotNull(firstAlert);
            alertContent = new SingleAlertContent((LongKeyItem)firstAlert);
         } else {
            alertContent = null;
         }

         JSONArray recommendationArray = boostedComponent.optJSONArray("ad_recommendations");
         JSONObject[] recommendations;
         if (recommendationArray != null) {
            // Only array elements accepted by the predicate from EntryCollections.arrayPredicate
            // are copied into the JSONObject array.
            ItemPredicate predicate = EntryCollections.arrayPredicate(recommendationArray);
            ArrayIterator arrayIterator = new ArrayIterator(recommendationArray);
            recommendations = (JSONObject[])SequenceUtils.toList(new FilteredIterable(arrayIterator, predicate))
               .toArray(new JSONObject[0]);
         } else {
            recommendations = null;
         }

         ConsentInfo recommendedBudget = null;
         Integer recommendedDuration = null;
         if (recommendations != null) {
            int recommendationCount = recommendations.length;

            // Only the first BUDGET and the first DURATION recommendation are used, and later ones
            // of the same type are ignored. Each value stays null when no entry of its type
            // exists. Every entry scanned before a match needs recommendation_type, because get
            // throws on a missing key.
            for(int i = 0; i < recommendationCount; ++i) {
               JSONObject recommendation = recommendations[i];
               if (recommendation.get("recommendation_type").equals("BUDGET")) {
                  recommendedBudget = ConsentInfo.parse("recommended_budget", recommendation);
                  break;
               }
            }

            for(int i = 0; i < recommendationCount; ++i) {
               JSONObject recommendation = recommendations[i];
               if (recommendation.get("recommendation_type").equals("DURATION")) {
                  recommendedDuration = Errors.getInteger("duration_value", recommendation);
                  break;
               }
            }
         }

         TargetingInfo targetingInfo = new TargetingInfo(recommendedBudget, recommendedDuration);
         // The result carries the raw boostingStatus string alongside the fixed
         // AdDetails.TYPE_NAME and the numeric component id.
         String typeName = AdDetails.TYPE_NAME;
         return NavigateAction.create(new AdDetails(adSpecs, alertContent, page, adAccount, audience, boostingStatusInfo, campaignInfo, schedule, targetingInfo, budgetInfo, boostingStatus, typeName, componentId));
      } catch (JSONException e) {
         return DismissAction.create(e, response, 15);
      }
   }
}
