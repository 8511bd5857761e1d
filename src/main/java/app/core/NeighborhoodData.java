package app.core;

import java.io.Serializable;

/**
 * A neighbourhood: the city, region and country it lies in.
 */
public class NeighborhoodData implements Serializable {
    public final long cityId;
    public final long regionId;
    public final String countryCode;

    public NeighborhoodData(long cityId, long regionId, String countryCode) {
        this.cityId = cityId;
        this.regionId = regionId;
        this.countryCode = countryCode;
    }
}
