package app.core;

/** Asks the ads server for the place at a point of the map (AdsPublishStep 3). */
public class LocationParamsHolder {
    public final GraphClientParams parser;

    public LocationParamsHolder(GraphClientParams parser) {
        this.parser = parser;
    }
}
