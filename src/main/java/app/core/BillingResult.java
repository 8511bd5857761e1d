package app.core;

/**
 * The billing section the payment service answered: its inline payment option and its default
 * action, either absent while nothing can be paid.
 */
public class BillingResult {
    public final InlineOption inlineOption;
    public final BillingAction defaultAction;

    public BillingResult(BillingAction inlineAction, BillingAction defaultAction) {
        this.inlineOption = new InlineOption(inlineAction);
        this.defaultAction = defaultAction;
    }

    public BillingAction getDefaultAction() {
        return defaultAction;
    }

    /** The payment option shown inline. */
    public static class InlineOption {
        public final BillingAction action;

        public InlineOption(BillingAction action) {
            this.action = action;
        }
    }
}
