package app.core;

/**
 * Whether the source has a running ad or a created one.
 */
public class AdStateInfoB {
    public boolean runningAd;
    public boolean createdAd;
}
