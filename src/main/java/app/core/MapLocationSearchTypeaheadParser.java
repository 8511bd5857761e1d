/*
 * Parses the map_location_search_typeahead response. Every entry of data.maps_typeahead.items
 * becomes a LocationSuggestion with a GeoPoint, a title and a subtitle, and the list, in response
 * order, is wrapped in a LocationSearchResult NavigateAction. An empty items array yields an empty
 * list, while any JSONException becomes a DismissAction with 28.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapLocationSearchTypeaheadParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final ResponseHelper responseHelper;
    public final LwiAnalytics lwiAnalytics;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            JSONObject dataObject = Assertions.requireObject("data", jSONObject);
            ListBuilder builder = ItemList.builder();
            JSONArray jSONArray = dataObject.getJSONObject("maps_typeahead").getJSONArray("items");
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = Assertions.objectAt(jSONArray, i);
                Assertions.checkNotNullParameter(item, 0);
                JSONObject location = item.getJSONObject("location");
                // latitude and longitude are required numbers; getDouble throws JSONException when
                // either is missing or not numeric.
                double latitude = location.getDouble("latitude");
                double longitude = location.getDouble("longitude");
                // title is required, so an item without it fails the whole search, not just that
                // entry.
                String title = JsonFieldReader.requireString("title", item);
                String subtitle = JsonFieldReader.optString("subtitle", null, item);
                // An absent or empty subtitle is replaced by the title, so {"title": "Lisbon",
                // "subtitle": ""} gives the subtitle "Lisbon".
                if (subtitle == null || subtitle.length() == 0) {
                    subtitle = title;
                }
                builder.add(new LocationSuggestion(GeoPoint.of(latitude, longitude), title, subtitle));
            }
            return NavigateAction.of(new LocationSearchResult(ListBuilder.buildList(builder)));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 28);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "map_location_search_typeahead";
    }

    public MapLocationSearchTypeaheadParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
