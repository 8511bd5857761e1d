package app.core;

/**
 * The kinds of place an ad can target, in the order the location search compares them.
 */
public enum LocationType {
    CITY, COUNTRY, REGION, COUNTRY_GROUP, CUSTOM_LOCATION, NEIGHBORHOOD, ZIP
}
