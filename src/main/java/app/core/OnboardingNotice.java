package app.core;

/**
 * Served by AppComponent.onboardingNoticeProvider.
 */
public class OnboardingNotice {
}
