package X;

import app.core.BillingAction;

/** The billing action the settings page shows (1 asked for, 2 listed). */
public class ProgressEvent {
    public final BillingAction action;
    public final int kind;

    public ProgressEvent(BillingAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }
}
