package app.core;

/** The onboarding failed: its reason ("Ineligible", "RecoveryRequired", ...) and, for a recovery, its state. */
public class OnboardFailure implements OnboardResult {
    public final String reason;
    public final Object value;

    public OnboardFailure(String reason, Object value) {
        this.reason = reason;
        this.value = value;
    }
}
