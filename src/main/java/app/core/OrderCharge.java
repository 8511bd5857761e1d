package app.core;

import java.math.BigDecimal;

/** An additional charge of an order, by kind: 1 shipping, 2 tax (both added), 3 discount (taken off). */
public class OrderCharge {
    public final int kind;
    public final BigDecimal amount;

    public OrderCharge(int kind, BigDecimal amount) {
        this.kind = kind;
        this.amount = amount;
    }

    /** The charge as it counts in the total: a discount negative. */
    public BigDecimal signedAmount() {
        return kind == 3 ? amount.negate() : amount;
    }
}
