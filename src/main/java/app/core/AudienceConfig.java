package app.core;

/** Who an ad reaches by default: the default place (null when none), the country and the age range. */
public final class AudienceConfig {
    public final Location defaultLocation;
    public final String country;
    public final int minimumAge;
    public final int maximumAge;

    public AudienceConfig(Location defaultLocation, String country, int minimumAge, int maximumAge) {
        this.defaultLocation = defaultLocation;
        this.country = country;
        this.minimumAge = minimumAge;
        this.maximumAge = maximumAge;
    }
}
