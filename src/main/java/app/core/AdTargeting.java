package app.core;

import java.util.ArrayList;
import java.util.List;

/** Whom an ad reaches: the ages, the gender (0 all, 1 male, 2 female) and the places. */
public class AdTargeting {
    public final Spec spec = new Spec();

    /** The target spec. */
    public static class Spec {
        public long minAge = 18;
        public long maxAge = 65;
        public int gender;
        public final Geo geo = new Geo();
    }

    /** The places: countries, regions, cities, points on the map, postcodes and neighbourhoods. */
    public static class Geo {
        public final List<Country> countries = new ArrayList<>();
        public final List<Region> regions = new ArrayList<>();
        public final List<CustomCity> cities = new ArrayList<>();
        public final List<CustomLocation> customLocations = new ArrayList<>();
        public final List<Zip> zips = new ArrayList<>();
        public final List<Neighborhood> neighborhoods = new ArrayList<>();
    }
}
