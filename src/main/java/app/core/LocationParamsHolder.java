package app.core;

/** Asks the ads server for the place at a point of the map (AdsPublishStep 3). */
public class LocationParamsHolder {
    public final MapCustomLocationParser parser;

    public LocationParamsHolder(MapCustomLocationParser parser) {
        this.parser = parser;
    }
}
