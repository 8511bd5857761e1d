package app.core;

import com.google.common.collect.ImmutableList;

/**
 * The daily budgets offered (ConsentInfo amounts, in order), the least one allowed, their currency,
 * and the indexes of the default and the recommended amount (-1 for none).
 */
public final class BudgetConfig {
    public final ImmutableList amounts;
    public final ConsentInfo minimum;
    public final String currency;
    public final int defaultIndex;
    public final int recommendedIndex;

    public BudgetConfig(ImmutableList amounts, ConsentInfo minimum, String currency, int defaultIndex, int recommendedIndex) {
        this.amounts = amounts;
        this.minimum = minimum;
        this.currency = currency;
        this.defaultIndex = defaultIndex;
        this.recommendedIndex = recommendedIndex;
    }
}
