package app.core;

/** The ads policy's decision for the account: "allow", "skip" or "deny". */
public class Eligibility {
    public final String decision;

    /** Whether the account may advertise. */
    public final boolean eligible;

    public Eligibility(String decision) {
        this(!"deny".equals(decision), decision);
    }

    public boolean isEligible() {
        return eligible;
    }

    public Eligibility(boolean eligible, String decision) {
        this.eligible = eligible;
        this.decision = decision;
    }
}
