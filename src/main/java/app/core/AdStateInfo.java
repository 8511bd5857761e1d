package app.core;

/**
 * Whether the source has a running ad or a created one.
 */
public class AdStateInfo {
    public boolean runningAd;
    public boolean createdAd;
}
