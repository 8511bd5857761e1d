package app.core;

/** A city an ad reaches with the distance around it. */
public class CustomCity {
    public final String key;
    public final int radius;
    public final String unit;

    public CustomCity(String key, int radius, String unit) {
        this.key = key;
        this.radius = radius;
        this.unit = unit;
    }
}
