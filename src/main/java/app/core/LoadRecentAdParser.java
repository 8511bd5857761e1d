/*
 * Parses the load_recent_ad response into a list of BoostedAdSummary objects, kept in edge order
 * and wrapped as DataHolder(RecentAdsContainer(list)) in a NavigateAction. parseResponse picks the
 * ctwa or lwi branch of data and walks all_page_ads.edges. For each edge it chooses an ad
 * component and builds a summary whose fields depend on the boosting status. A JSONException
 * anywhere, including in a single ad, discards the whole list and returns a DismissAction with 29.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoadRecentAdParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final ResponseHelper responseHelper;
    public final LwiAnalytics lwiAnalytics;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            JSONObject dataObject = Assertions.getObject("data", jSONObject);
            // ctwa wins when both keys exist; without ctwa, lwi must be present or getJSONObject
            // throws.
            JSONObject sourceObject = dataObject.has("ctwa") ? dataObject.getJSONObject("ctwa") : dataObject.getJSONObject("lwi");
            JSONArray edges = Assertions.getArray("edges", Assertions.requireObject("all_page_ads", sourceObject));
            ListBuilder builder = ListBuilder.create();
            int length = edges.length();
            for (int i = 0; i < length; i++) {
                JSONObject edge = edges.getJSONObject(i);
                Assertions.checkNotNull(edge);
                // node is required but wrapper_renderer is optional; an edge without it is skipped
                // and adds nothing to the list.
                JSONObject optJSONObject = edge.getJSONObject("node").optJSONObject("wrapper_renderer");
                if (optJSONObject != null) {
                    // boosted_component is preferred over async_request: a wrapper with both uses
                    // boosted_component, and a wrapper with neither is skipped by the continue.
                    String componentKey = "boosted_component";
                    if (!optJSONObject.has("boosted_component")) {
                        componentKey = "async_request";
                        if (!optJSONObject.has("async_request")) {
                            continue;
                        }
                    }
                    JSONObject component = Assertions.requireObject(componentKey, optJSONObject);
                    String boostingStatus = JsonFieldReader.requireString("boosting_status", Assertions.requireObject("spec", component));
                    // There are three shapes by status. ERROR reads thumbnail, spent and boost_id,
                    // puts start_time in both time positions, and sets body null, results 0,
                    // campaign id 0 and editing false. CREATING reads only boost_id and fills
                    // empty strings, zeros and false. Any other status reads everything: body from
                    // the first adgroup_spec's creative, results from the first ad_insights edge's
                    // node (0 when absent), stop_time, the campaign_group id and can_viewer_edit.
                    BoostedAdSummary boostedAdSummary = Assertions.areEqual(boostingStatus, "ERROR") ? new BoostedAdSummary("ERROR", JsonFieldReader.requireString("thumbnail_image_url", Assertions.requireObject("boosting_info", component)), null, JsonFieldReader.requireString("formatted_for_lwi", Assertions.getObject("spent", component.getJSONObject("boosting_info"))), 0, JsonFieldReader.requireLong("boost_id", Assertions.requireObject("boosting_info", component)), JsonFieldReader.requireLong("start_time", Assertions.requireObject("boosting_info", component)), 0L, JsonFieldReader.requireLong("start_time", Assertions.requireObject("boosting_info", component)), false) : Assertions.areEqual(boostingStatus, "CREATING") ? new BoostedAdSummary("CREATING", "", null, "", 0, JsonFieldReader.requireLong("boost_id", Assertions.requireObject("boosting_info", component)), 0L, 0L, 0L, false) : new BoostedAdSummary(JsonFieldReader.requireString("boosting_status", Assertions.requireObject("spec", component)), JsonFieldReader.requireString("thumbnail_image_url", Assertions.requireObject("boosting_info", component)), JsonFieldReader.optString("body", null, Assertions.getObject("creative", component.getJSONObject("spec").getJSONArray("adgroup_spec").getJSONObject(0))), JsonFieldReader.requireString("formatted_for_lwi", Assertions.getObject("spent", component.getJSONObject("boosting_info"))), component.getJSONObject("campaign_group").getJSONObject("ad_insights").getJSONArray("edges").getJSONObject(0).getJSONObject("node").optInt("results", 0), JsonFieldReader.requireLong("boost_id", Assertions.requireObject("boosting_info", component)), JsonFieldReader.requireLong("stop_time", Assertions.requireObject("boosting_info", component)), JsonFieldReader.requireLong("id", Assertions.requireObject("campaign_group", component)), JsonFieldReader.requireLong("start_time", Assertions.requireObject("boosting_info", component)), component.getJSONObject("boosting_info").getBoolean("can_viewer_edit"));
                    builder.add(boostedAdSummary);
                }
            }
            return NavigateAction.of(new DataHolder(new RecentAdsContainer(ListBuilder.buildList(builder))));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 29);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "load_recent_ad";
    }

    public LoadRecentAdParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
