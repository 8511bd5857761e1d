/*
 * Parses the map_custom_location_loader response. parseResponse turns every entry of
 * data.geo_location_meta_search into a CustomLocation, then returns only the first one as a
 * CustomLocationResult inside a NavigateAction. An empty array and any other JSONException both
 * become a DismissAction with 30.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapCustomLocationParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final ResponseHelper responseHelper;
    public final LwiAnalytics lwiAnalytics;
    /** The client and executor a lookup's request is sent with (AdsPublishStep 3); none is needed here. */
    public Object graphQlClient;
    public Object parserContext;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            JSONObject dataObject = Assertions.requireObject("data", jSONObject);
            JSONArray jSONArray = dataObject.getJSONArray("geo_location_meta_search");
            ListBuilder builder = ItemList.builder();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = Assertions.objectAt(jSONArray, i);
                Assertions.checkNotNullParameter(item, 0);
                // primary_city_id and region_id are required. Country code and name, primary city
                // and region fall back to null, and message_objective_invalid defaults to false.
                // Every entry is read, so a bad later entry fails the parse even though only the
                // first is returned.
                builder.add(new CustomLocation(JsonFieldReader.optString("country_code", null, item), JsonFieldReader.optString("country_name", null, item), JsonFieldReader.optString("primary_city", null, item), JsonFieldReader.requireString("primary_city_id", item), JsonFieldReader.optString("region", null, item), item.optBoolean("message_objective_invalid", false), JsonFieldReader.requireString("region_id", item)));
            }
            ItemList locations = builder.build();
            // Throwing JSONException here sends an empty result through the same catch as
            // malformed JSON; for example, {"geo_location_meta_search": []} ends in a dismiss.
            if (locations.isEmpty()) {
                throw new JSONException("MapCustomLocationResponse/from: Empty custom location array in response!");
            }
            Object first = locations.get(0);
            Assertions.checkNotNullElement(first);
            return NavigateAction.of(new CustomLocationResult((CustomLocation) first));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 30);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "map_custom_location_loader";
    }

    public MapCustomLocationParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, ResponseHelper responseHelper) {
        RequireUtils.checkArgsNotNull(currencyFormatter, responseHelper, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.responseHelper = responseHelper;
        this.lwiAnalytics = lwiAnalytics;
    }
}
