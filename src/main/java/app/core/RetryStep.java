package app.core;

/** Passes a retried request's result on as it is (kind 1, after a payment method was added). */
public class RetryStep implements ResultMapper {
    public final int kind;

    public RetryStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
