package app.core;

import java.io.Serializable;

/**
 * A postal code area: the city, region and country it lies in.
 */
public class ZipDataV2 implements Serializable {
    public final long cityId;
    public final long regionId;
    public final String countryCode;

    public ZipDataV2(long cityId, long regionId, String countryCode) {
        this.cityId = cityId;
        this.regionId = regionId;
        this.countryCode = countryCode;
    }
}
