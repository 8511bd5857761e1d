package app.core;

/**
 * The ad details screen's status: whether the ad passed review and runs; for the classic settings
 * page, the step it is on (1 loading, 2 with consent, 3 loaded) and the status result loaded
 * (a {@link LoadResult}, null while none).
 */
public class StatusState {
    public boolean isApproved;
    public int status;
    public Object current;

    /** The billing action the loaded status asks for, null when none. */
    public BillingAction getAction() {
        return current instanceof ResultSuccess ? ((LoadResult) current).data.action : null;
    }

    public void reset() {
        current = null;
    }
}
