package app.core;

import java.io.Serializable;

/**
 * One targeted place: its type and the data of that type (the other fields are null).
 */
public class LocationEntryV2 implements Serializable, AdTarget {
    public final LocationType type;
    public final String name;
    public CityDataV2 city;
    public CountryData country;
    public RegionDataV2 region;
    public CustomLocationDataV2 custom;
    public ZipDataV2 zip;
    public NeighborhoodData neighborhood;
    /** A point picked on the map: its latitude, longitude and radius, as the ad targets it; null for other places. */
    public CustomLocation point;

    public LocationEntryV2(LocationType type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
