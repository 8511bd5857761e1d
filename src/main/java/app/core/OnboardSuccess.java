package app.core;

/** The ad account is onboarded: its id. */
public class OnboardSuccess implements OnboardResult {
    public final String accountId;

    public OnboardSuccess(String accountId) {
        this.accountId = accountId;
    }
}
