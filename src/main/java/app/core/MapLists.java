package app.core;

/** Lists made for the entries of maps. */
public final class MapLists {
    private MapLists() {
    }

    /** A new, empty, mutable list with room for one element per entry of the map. */
    public static java.util.ArrayList entries(java.util.Map map) {
        return new java.util.ArrayList(map.size());
    }
}
