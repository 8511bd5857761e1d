package app.core;

/**
 * Whether an e-mailed code may be checked: the ad account belongs to the registered phone number,
 * so there is nothing to check before registration.
 */
public class CodeVerifier {
    public final MeManager meManager;

    public CodeVerifier(MeManager meManager) {
        this.meManager = meManager;
    }

    /** True once the account has a registered phone number. */
    public boolean isRegistered() {
        return meManager.getRawNumber() != null;
    }
}
