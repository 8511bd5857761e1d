package app.core;

import java.io.Serializable;

/**
 * A region: its id and the country it lies in.
 */
public class RegionDataV2 implements Serializable {
    public final long id;
    public final String countryCode;

    public RegionDataV2(long id, String countryCode) {
        this.id = id;
        this.countryCode = countryCode;
    }
}
