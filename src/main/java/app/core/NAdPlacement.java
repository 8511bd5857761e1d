package app.core;

/** Where an ad is placed: on Facebook, on Instagram, or both. */
public class NAdPlacement extends X.PlacementInfo {
    public final boolean facebook;
    public final boolean instagram;

    public NAdPlacement(boolean facebook, boolean instagram) {
        this.facebook = facebook;
        this.instagram = instagram;
    }
}
