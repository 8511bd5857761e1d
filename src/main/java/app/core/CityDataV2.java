package app.core;

import java.io.Serializable;

/**
 * A city: its key, and the region and country it lies in.
 */
public class CityDataV2 implements Serializable {
    public final String key;
    public final long regionId;
    public final String countryCode;

    public CityDataV2(String key, long regionId, String countryCode) {
        this.key = key;
        this.regionId = regionId;
        this.countryCode = countryCode;
    }
}
