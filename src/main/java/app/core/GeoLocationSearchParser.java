/*
 * Turns a geo_location_search response into a list of location entries. Each place becomes an
 * entry of its type and name, with country, region or city data built from its fields. A malformed
 * response or an unknown type becomes an error outcome.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the places a location search found (data.geo_locations: type, key, name, country_code and,
 * for places inside a country, region_id and city_id) into targetable entries.
 */
public final class GeoLocationSearchParser implements ResponseParser {
    @Override
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject response) {
        try {
            JSONArray places = response.getJSONObject("data").getJSONArray("geo_locations");
            ListBuilder builder = ListBuilder.create();
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                // An unknown type string makes valueOf throw IllegalArgumentException. That
                // exception is caught below, so one bad place fails the whole response rather than
                // being skipped.
                LocationEntryV2 entry = new LocationEntryV2(LocationType.valueOf(place.getString("type")), place.getString("name"));
                String countryCode = place.getString("country_code");
                switch (entry.type) {
                    case COUNTRY:
                        entry.country = new CountryData(countryCode);
                        break;
                    case REGION:
                        entry.region = new RegionDataV2(place.getLong("key"), countryCode);
                        break;
                    case CITY:
                        // A region's key is read as a number, but a city's key is read as a
                        // string. A city without region_id gets 0.
                        entry.city = new CityDataV2(place.getString("key"), place.optLong("region_id", 0L), countryCode);
                        break;
                    // Any other listed type leaves the loop here before builder.add, so that place
                    // is dropped from the result.
                    default:
                        continue;
                }
                builder.add(entry);
            }
            return NavigateAction.of(ListBuilder.buildList(builder));
        } catch (JSONException | IllegalArgumentException e) {
            // Missing or mistyped fields and unknown types all end here with code 28.
            return DismissAction.fromError(e, response, 28);
        }
    }

    @Override
    public String getOperationName() {
        return "geo_location_search";
    }
}
