package app.core;

/** The answer to the ad account's onboarding: {@link OnboardSuccess} or {@link OnboardFailure}. */
public interface OnboardResult {
}
