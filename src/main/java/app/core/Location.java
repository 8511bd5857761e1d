/*
 * An immutable place that the constructor fills from its thirteen arguments, in the order the
 * fields are declared.
 */
package app.core;

/** A place an ad targets: its centre and radius, its city, region and country, and its names. */
public final class Location {
    /**
     * Latitude and longitude are boxed, so they can be null; radius and both ids are primitives
     * and always hold a number.
     */
    public final Double latitude;
    public final Double longitude;
    public final String city;
    public final String region;
    public final String countryCode;
    public final String country;
    public final String name;
    public final String displayName;
    public final String distanceUnit;
    public final int radius;
    public final long regionId;
    public final long cityId;
    public final boolean messageObjectiveInvalid;

    /**
     * Each argument is stored as given, with no checks, so null names and coordinates pass through
     * to readers.
     */
    public Location(Double latitude, Double longitude, String city, String region, String countryCode, String country,
            String name, String displayName, String distanceUnit, int radius, long regionId, long cityId,
            boolean messageObjectiveInvalid) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.region = region;
        this.countryCode = countryCode;
        this.country = country;
        this.name = name;
        this.displayName = displayName;
        this.distanceUnit = distanceUnit;
        this.radius = radius;
        this.regionId = regionId;
        this.cityId = cityId;
        this.messageObjectiveInvalid = messageObjectiveInvalid;
    }
}
