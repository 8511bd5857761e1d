package app.core;

/**
 * A place on the map resolved to its country, city and region, and whether it can be targeted by
 * message ads.
 */
public class CustomLocation implements java.io.Serializable {
    public final String countryCode;
    public final String countryName;
    public final String primaryCity;
    public final String primaryCityId;
    public final String region;
    public final boolean messageObjectiveInvalid;
    public final String regionId;
    /** A point and radius on the map, for a location picked there; null and 0 for a city. */
    public Double latitude;
    public Double longitude;
    public int radius;
    public String unit = "kilometer";

    public CustomLocation(String countryCode, String countryName, String primaryCity, String primaryCityId, String region, boolean messageObjectiveInvalid, String regionId) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.primaryCity = primaryCity;
        this.primaryCityId = primaryCityId;
        this.region = region;
        this.messageObjectiveInvalid = messageObjectiveInvalid;
        this.regionId = regionId;
    }
}
