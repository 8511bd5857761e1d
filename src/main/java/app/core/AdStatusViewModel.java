package app.core;

/**
 * The account's ad status combined from two sources: firstStatus and secondStatus hold each
 * source's status once it reported, and the combined status is published when both have.
 */
public class AdStatusViewModel extends StateHolder<AdStatus> {
    public AdStatus firstStatus;
    public AdStatus secondStatus;
}
