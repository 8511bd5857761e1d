package app.core;

import androidx.lifecycle.LiveData;

/**
 * What a checkout is made from: the order's rows (its items, currency row and charges) as they
 * change.
 */
public class CheckoutInputs {
    public final LiveData source;

    public CheckoutInputs(LiveData source) {
        this.source = source;
    }
}
