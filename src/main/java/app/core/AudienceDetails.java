package app.core;

import java.util.ArrayList;

/**
 * An audience: the ad's own ("DEFAULT") or one saved on the ad account, with the places, the ages
 * and the gender (0 all, 1 men, 2 women) it targets.
 */
public class AudienceDetails {
    public String id;
    public String name;
    public GeoLocationList locations;
    public int minAge;
    public int maxAge;
    public int gender;

    public AudienceDetails(String id, String name, GeoLocationList locations, int minAge, int maxAge, int gender) {
        this.id = id;
        this.name = name;
        this.locations = locations;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.gender = gender;
    }

    /** A copy to edit, so that the audience itself changes only when the edit is saved. */
    public AudienceDetails copy() {
        return new AudienceDetails(id, name, new GeoLocationList(locations == null ? new ArrayList() : locations.items), minAge, maxAge, gender);
    }
}
