package app.core;

/** Makes the rows of the ad settings and the upsell sheets. */
public class AdItemFactory {
}
