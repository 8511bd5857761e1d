package app.core;

/**
 * The account's ad status combined from two sources: A00 and A01 hold each source's status once it
 * reported, and the combined status is published when both have.
 */
public class AdStatusViewModel extends StateHolder<AdStatus> {
    public AdStatus A00;
    public AdStatus A01;
}
