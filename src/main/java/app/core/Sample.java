package app.core;

/**
 * One map sample: its point, its distance from the centre in metres and its raw value. value and
 * z (the position of the sample's distance band) are filled in by the clustering.
 */
public class Sample {
    public final double lat;
    public final double lng;
    public final double distance;
    public final double rawValue;
    public double value;
    public int z;

    public Sample(double lat, double lng, double distance, double rawValue) {
        this.lat = lat;
        this.lng = lng;
        this.distance = distance;
        this.rawValue = rawValue;
    }
}
