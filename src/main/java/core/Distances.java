package core;

import app.core.CurrencyFormatter;

/** Distances of the ads' targeting radius. */
public final class Distances {
    private Distances() {
    }

    /** The distance in metres; the ads count the radius in metres whatever the locale's unit. */
    public static double fromConfig(CurrencyFormatter config, int meters) {
        return meters;
    }

    public static double toKilometers(double meters) {
        return meters / 1000.0;
    }
}
