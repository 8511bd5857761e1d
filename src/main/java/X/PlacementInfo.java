package X;

/** Where an ad shows, and the people a unit of its daily budget reaches there (from-to), once estimated. */
public class PlacementInfo {
    public long reachPerUnitLow;
    public long reachPerUnitHigh;
}
