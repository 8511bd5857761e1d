package app.core;

import java.io.Serializable;

/**
 * A custom place on the map: the city, region and country it lies in.
 */
public class CustomLocationDataV2 implements Serializable {
    public final long cityId;
    public final long regionId;
    public final String countryCode;

    public CustomLocationDataV2(long cityId, long regionId, String countryCode) {
        this.cityId = cityId;
        this.regionId = regionId;
        this.countryCode = countryCode;
    }
}
