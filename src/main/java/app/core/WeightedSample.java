package app.core;

/** A sample in a group, with a weight and its order of arrival. */
public final class WeightedSample {
    public final int group;
    public final float weight;
    public final int order;

    public WeightedSample(int group, float weight, int order) {
        this.group = group;
        this.weight = weight;
        this.order = order;
    }
}
