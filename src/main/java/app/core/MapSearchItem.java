package app.core;

/**
 * A place found on the map (type 3): its point, label and description.
 */
public class MapSearchItem extends SearchItem {
    public final GeoPoint location;
    public final String label;
    public final String description;

    public MapSearchItem(GeoPoint location, String label, String description) {
        this.location = location;
        this.label = label;
        this.description = description;
    }

    @Override
    public int getType() {
        return 3;
    }
}
