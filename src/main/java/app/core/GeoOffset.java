package app.core;

/** Moves points east or west by a distance in metres. */
public final class GeoOffset {
    public static final GeoOffset INSTANCE = new GeoOffset();

    /** Metres per degree of longitude at the equator. */
    private static final double METRES_PER_DEGREE_AT_EQUATOR = 111320.0;

    private GeoOffset() {
    }

    /**
     * The point moved by the given metres along its latitude, east for positive metres; a degree
     * of longitude shrinks with the cosine of the latitude.
     */
    public GeoPoint offset(GeoPoint point, double metres) {
        double metresPerDegree = METRES_PER_DEGREE_AT_EQUATOR * Math.cos(Math.toRadians(point.lat));
        return GeoPoint.of(point.lat, point.lng + metres / metresPerDegree);
    }
}
