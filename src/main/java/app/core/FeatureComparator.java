package app.core;

import java.util.Comparator;

/**
 * Orders the feature rows so that the requested feature comes first; the others keep their order.
 */
public class FeatureComparator implements Comparator<PremiumFeatureItem> {
    public final PremiumFeatureType selected;

    /** The kind names the comparator's use; this is its only one. */
    public FeatureComparator(PremiumFeatureType selected, int kind) {
        this.selected = selected;
    }

    @Override
    public int compare(PremiumFeatureItem first, PremiumFeatureItem second) {
        return Boolean.compare(second.type == selected, first.type == selected);
    }
}
