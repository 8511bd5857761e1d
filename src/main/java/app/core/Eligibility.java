package app.core;

/** The ads policy's decision for the account: "allow", "skip" or "deny". */
public class Eligibility {
    public final String decision;

    public Eligibility(String decision) {
        this.decision = decision;
    }
}
